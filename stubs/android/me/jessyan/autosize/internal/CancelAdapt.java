// Stand-in for AndroidAutoSize's CancelAdapt marker (not served): an activity that keeps its own density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
