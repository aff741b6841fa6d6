/*
 * Packages one media source event so it can run later. The constructor captures a dispatcher, a
 * listener, a payload, load data and a type code. run() passes them to one of four static
 * EventDispatcher methods. The payload is kept as Object and is cast in run(): to LoadEventInfo
 * for types 0 to 2, and to MediaSource.MediaPeriodId for any other value.
 */
package androidx.media3.exoplayer.source;

/** Dispatches a media source event to a listener; the int type selects which event. */
public final class O00oou165O00oou4c2u165_2 implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        MediaSourceEventListener.EventDispatcher.oOoOŞoOoO๓Ş(O000oŠO000o͗Š, O00ooťO00ooӂť, (LoadEventInfo) this.O0O0oŦO0O0oࢼŦ, this.O0OOoŨO0OOoચŨ);
        break;
      case 1:
        MediaSourceEventListener.EventDispatcher.oOooOęoOooOၑę(O000oŠO000o͗Š, O00ooťO00ooӂť, (LoadEventInfo) this.O0O0oŦO0O0oࢼŦ, this.O0OOoŨO0OOoચŨ);
        break;
      case 2:
        MediaSourceEventListener.EventDispatcher.O00ooťO00ooӂť(O000oŠO000o͗Š, O00ooťO00ooӂť, (LoadEventInfo) this.O0O0oŦO0O0oࢼŦ, this.O0OOoŨO0OOoચŨ);
        break;
      // Any type other than 0, 1 or 2 lands here, negatives included. A payload that is not a
      // MediaPeriodId throws ClassCastException when run() executes, not at construction.
      default:
        MediaSourceEventListener.EventDispatcher.oOoooĚoOoooюĚ(O000oŠO000o͗Š, O00ooťO00ooӂť, (MediaSource.MediaPeriodId) this.O0O0oŦO0O0oࢼŦ, this.O0OOoŨO0OOoચŨ);
        break;
    }
  }

  public final int oOOooşoOOooವş;
  public final Object O0O0oŦO0O0oࢼŦ;
  public final MediaSourceEventListener.EventDispatcher O000oŠO000o͗Š;
  public final MediaSourceEventListener O00ooťO00ooӂť;
  public final MediaLoadData O0OOoŨO0OOoચŨ;

  public O00oou165O00oou4c2u165_2(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener listener, Object payload, MediaLoadData loadData, int taskType) {
    this.O000oŠO000o͗Š = eventDispatcher;
    this.O00ooťO00ooӂť = listener;
    this.O0O0oŦO0O0oࢼŦ = payload;
    this.O0OOoŨO0OOoચŨ = loadData;
    this.oOOooşoOOooವş = taskType;
  }
}
