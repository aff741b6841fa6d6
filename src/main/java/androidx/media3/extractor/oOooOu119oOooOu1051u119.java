/*
 * Acts as an ExtractorsFactory whose createExtractors() returns the array from one static factory
 * method, picked by a stored index. Indexes 0 to 13 map in turn to ExtractorsFactory itself and
 * then to the AMR, FLAC, FLV, Matroska, MP3, fragmented MP4, MP4, Ogg, AC-3, AC-4, ADTS, PS and TS
 * extractor classes. Every other index gets the WAV extractor.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

/** Creates the extractors for the format selected by index. */
public final class oOooOu119oOooOu1051u119 implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    // The index is final, so one instance always picks the same format. For example, an index of 7
    // returns Mp4Extractor's array, while 15 or -1 returns WavExtractor's.
    switch (this.oOooOęoOooOၑę) {
      case 0:
        return ExtractorsFactory.oOooOęoOooOၑę();
      case 1:
        return AmrExtractor.oOooOęoOooOၑę();
      case 2:
        return FlacExtractor.oOooOęoOooOၑę();
      case 3:
        return FlvExtractor.oOooOęoOooOၑę();
      case 4:
        return MatroskaExtractor.oOooOęoOooOၑę();
      case 5:
        return Mp3Extractor.oOooOęoOooOၑę();
      case 6:
        return FragmentedMp4Extractor.oOooOęoOooOၑę();
      case 7:
        return Mp4Extractor.oOooOęoOooOၑę();
      case 8:
        return OggExtractor.oOooOęoOooOၑę();
      case 9:
        return Ac3Extractor.oOooOęoOooOၑę();
      case 10:
        return Ac4Extractor.oOooOęoOooOၑę();
      case 11:
        return AdtsExtractor.oOooOęoOooOၑę();
      case 12:
        return PsExtractor.oOooOęoOooOၑę();
      case 13:
        return TsExtractor.oOooOęoOooOၑę();
      default:
        return WavExtractor.oOooOęoOooOၑę();
    }
  }

  /**
   * Fixed at construction. Values outside 0 to 13 are not rejected but fall to the default branch.
   */
  public final int oOooOęoOooOၑę;

  public oOooOu119oOooOu1051u119(int extractorIndex) {
    this.oOooOęoOooOၑę = extractorIndex;
  }
}
