/*
 * Wraps static MaterialDynamicColors methods as Function objects that map a DynamicScheme to a
 * result. Each object holds no color instance, only an int that picks the method. It is built with
 * its index and later applied to schemes, and apply casts the argument and forwards it to the one
 * helper its index names.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class O0O0ou166O0O0ou8bcu166_2 implements Function {
    /**
     * Selector read on every apply. Values 0 to 28 map to their own case, and any other value,
     * such as 29 or -1, runs the default helper.
     */
    public final int oOOooşoOOooವş;

    public O0O0ou166O0O0ou8bcu166_2(int i) {
        this.oOOooşoOOooವş = i;
    }

    @Override
    public final Object apply(Object obj) {
        // No branch reads anything besides the selector and the argument, so applying one object
        // to two schemes differs only by what the chosen helper does with each scheme.
        switch (this.oOOooşoOOooವş) {
            case 0:
                // A non-DynamicScheme argument fails the cast here with ClassCastException before
                // any helper runs. A null argument passes the cast.
                return MaterialDynamicColors.ooO00ǒooO00Οǒ((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.OoOoɌOoOoًɌ((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000OƢo000OཱƢ((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.O0oooȭO0oooжȭ((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oOoooĚoOoooюĚ((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.ooOOOȁooOOOԚȁ((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.oo000ưoo000ວư((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.O0O0oŦO0O0oࢼŦ((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.oooOOȌoooOOšȌ((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.O0o00ŬO0o00̹Ŭ((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.oo00Oǯoo00Oڻǯ((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.o0OOoƷo0OOoݡƷ((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.OOOoźOOOoօź((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.OoooƝOoooैƝ((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.o00o0Ʃo00o0శƩ((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.oOoo0ǬoOoo0ŒǬ((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.oOO00ǚoOO00ྰǚ((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.oO0OoǓoO0Oo̯Ǔ((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.OOoɉOOoྪɉ((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.OoOOɋOoOOਜ਼ɋ((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.oO0OOǎoO0OOĚǎ((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.o000ơo000ࠦơ((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.OOOoɃOOOoअɃ((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.oooooȐoooooງȐ((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.OooOoƛOooOo߰ƛ((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.Oo00oƀOo00oરƀ((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.O0o0oůO0o0oͻů((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o0o0Oƾo0o0Oĉƾ((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.Oo0OɇOo0Oঔɇ((DynamicScheme) obj);
            default:
                // Covers 29 and every unlisted index, so a wrong selector silently picks this
                // helper instead of throwing.
                return MaterialDynamicColors.O0O0oȘO0O0oಌȘ((DynamicScheme) obj);
        }
    }
}
