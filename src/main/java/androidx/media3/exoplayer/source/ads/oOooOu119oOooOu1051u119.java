/*
 * Defers a call that takes an AdsMediaSource and its ComponentListener. run() passes both to one
 * of two static AdsMediaSource methods, chosen by the type code.
 */
package androidx.media3.exoplayer.source.ads;

/** Runs an AdsMediaSource callback for its component listener; the int type selects which one. */
public final class oOooOu119oOooOu1051u119 implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        AdsMediaSource.oOoooĚoOoooюĚ(O000oŠO000o͗Š, O00ooťO00ooӂť);
        break;
      // Every type except 0 reaches this branch.
      default:
        AdsMediaSource.oOoOŞoOoO๓Ş(O000oŠO000o͗Š, O00ooťO00ooӂť);
        break;
    }
  }

  public final int oOOooşoOOooವş;
  public final AdsMediaSource O000oŠO000o͗Š;
  public final AdsMediaSource.ComponentListener O00ooťO00ooӂť;

  public oOooOu119oOooOu1051u119(AdsMediaSource source, AdsMediaSource.ComponentListener listener, int taskType) {
    this.O000oŠO000o͗Š = source;
    this.O00ooťO00ooӂť = listener;
    this.oOOooşoOOooವş = taskType;
  }
}
