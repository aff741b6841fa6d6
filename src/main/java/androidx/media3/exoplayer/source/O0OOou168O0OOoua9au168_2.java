/*
 * Wraps a ProgressiveMediaPeriod and a type code in a Runnable, so that one of three static
 * ProgressiveMediaPeriod methods can run later with that period.
 */
package androidx.media3.exoplayer.source;

/** Runs a ProgressiveMediaPeriod callback; the int type selects which one. */
public final class O0OOou168O0OOoua9au168_2 implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        ProgressiveMediaPeriod.oOOooşoOOooವş(O000oŠO000o͗Š);
        break;
      case 1:
        ProgressiveMediaPeriod.oOoOŞoOoO๓Ş(O000oŠO000o͗Š);
        break;
      // Every type other than 0 and 1 falls through to this call.
      default:
        ProgressiveMediaPeriod.oOoooĚoOoooюĚ(O000oŠO000o͗Š);
        break;
    }
  }

  public final int oOOooşoOOooವş;
  public final ProgressiveMediaPeriod O000oŠO000o͗Š;

  public O0OOou168O0OOoua9au168_2(ProgressiveMediaPeriod period, int taskType) {
    this.O000oŠO000o͗Š = period;
    this.oOOooşoOOooವş = taskType;
  }
}
