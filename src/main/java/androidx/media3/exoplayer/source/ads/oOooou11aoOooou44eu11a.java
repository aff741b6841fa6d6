/*
 * Holds a type code, a target and one argument as plain Objects. In run() it casts them for one of
 * two calls: an AdPrepareListener call with a MediaPeriodId for type 0, or a ComponentListener
 * call with an AdPlaybackState for any other type.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

/** Runs an ad prepare listener or component listener callback, selected by type. */
public final class oOooou11aoOooou44eu11a implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        AdsMediaSource.AdPrepareListener.oOooOęoOooOၑę(((AdsMediaSource.AdPrepareListener) this.O000oŠO000o͗Š), ((MediaSource.MediaPeriodId) this.O00ooťO00ooӂť));
        break;
      default:
        AdsMediaSource.ComponentListener.oOooOęoOooOၑę(((AdsMediaSource.ComponentListener) this.O000oŠO000o͗Š), ((AdPlaybackState) this.O00ooťO00ooӂť));
        break;
    }
  }

  public final int oOOooşoOOooವş;
  /**
   * Its expected class depends on the type code. The constructor does not check it, so a wrong
   * pairing fails only inside run().
   */
  public final Object O000oŠO000o͗Š;
  public final Object O00ooťO00ooӂť;

  public oOooou11aoOooou44eu11a(int taskType, Object target, Object argument) {
    this.oOOooşoOOooವş = taskType;
    this.O000oŠO000o͗Š = target;
    this.O00ooťO00ooӂť = argument;
  }
}
