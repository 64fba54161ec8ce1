// Stand-in for databinding-runtime's DataBindingComponent (not served): the app declares no
// instance binding adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
