/*
 * Defers a call to one of two static VideoRendererEventListener.EventDispatcher methods, passing
 * the captured dispatcher and DecoderCounters. Type 0 picks the first method and any other value
 * picks the second.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/** Dispatches a video renderer event carrying decoder counters, selected by type. */
public final class O0O0ou166O0O0ou8bcu166_2 implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        VideoRendererEventListener.EventDispatcher.O0Oo0ũO0Oo0ಒũ(O000oŠO000o͗Š, O00ooťO00ooӂť);
        break;
      default:
        VideoRendererEventListener.EventDispatcher.O0OooūO0Oooېū(O000oŠO000o͗Š, O00ooťO00ooӂť);
        break;
    }
  }

  public final int oOOooşoOOooವş;
  public final VideoRendererEventListener.EventDispatcher O000oŠO000o͗Š;
  public final DecoderCounters O00ooťO00ooӂť;

  /**
   * Arguments are stored as given, with no null or range check.
   */
  public O0O0ou166O0O0ou8bcu166_2(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int taskType) {
    this.oOOooşoOOooವş = taskType;
    this.O000oŠO000o͗Š = dispatcher;
    this.O00ooťO00ooӂť = decoderCounters;
  }
}
