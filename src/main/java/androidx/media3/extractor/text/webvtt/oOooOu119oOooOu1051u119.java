/*
 * Serves as a Comparator whose rule is fixed by a type code. Code 0 compares
 * WebvttCueParser.Element values and any other code compares WebvttCueInfo values, each through a
 * static method of the related class.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

/** Compares WebVTT cue parser elements or cue infos, selected by type. */
public final class oOooOu119oOooOu1051u119 implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    return switch (this.oOOooşoOOooವş) {
      case 0 -> WebvttCueParser.Element.oOooOęoOooOၑę(((WebvttCueParser.Element) first), ((WebvttCueParser.Element) second));
      // Passing objects of the other kind throws ClassCastException during the comparison.
      default -> WebvttSubtitle.oOooOęoOooOၑę(((WebvttCueInfo) first), ((WebvttCueInfo) second));
    };
  }

  public final int oOOooşoOOooವş;

  public oOooOu119oOooOu1051u119(int comparatorType) {
    this.oOOooşoOOooವş = comparatorType;
  }
}
