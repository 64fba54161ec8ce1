// Stands in for GSYVideoPlayer's Exo2 player manager (gsyVideoPlayer-exo2): the ExoPlayer choice, no engine here.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
