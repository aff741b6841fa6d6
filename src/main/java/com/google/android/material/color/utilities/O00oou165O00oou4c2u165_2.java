/*
 * Adapts one MaterialDynamicColors instance into a Function from DynamicScheme to a result, with
 * an int fixed at construction choosing which method runs. A caller builds one object per index
 * and applies it to schemes later. apply casts its argument, then dispatches on the index and
 * passes the captured instance and the scheme along. Several indices share the same target,
 * highestSurface.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class O00oou165O00oou4c2u165_2 implements Function {
    /**
     * Branch selector, final once set. Values 0 to 26 pick a named case, and any other value,
     * negative or above 26, falls to the default branch.
     */
    public final int oOOooşoOOooವş;
    /**
     * Instance every branch works against, either as the receiver of highestSurface or as the
     * first argument to a static helper.
     */
    public final MaterialDynamicColors O000oŠO000o͗Š;

    public O00oou165O00oou4c2u165_2(MaterialDynamicColors colors, int i) {
        this.oOOooşoOOooವş = i;
        this.O000oŠO000o͗Š = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast in each branch throws ClassCastException when obj is not a DynamicScheme. A
        // null obj passes the cast and reaches the called method unchanged.
        switch (this.oOOooşoOOooವş) {
            case 0:
                return MaterialDynamicColors.OOOOOɀOOOOO४ɀ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 1:
                // Cases 1, 3, 7, 11, 13, 15 and 19 all make this same highestSurface call, so
                // those seven indices behave alike.
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.oO0oǕoO0oՏǕ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 3:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oo0OOǴoo0OOݷǴ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o00oɓo00oǚɓ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.O0oO0űO0oO0ƙű(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 7:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.ooOo0ǾooOo0পǾ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.Oo0o0ƄOo0o0కƄ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o00Ooƨo00Oo٨ƨ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 11:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o00ooƬo00ooญƬ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 13:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.oO00oǏoO00oӊǏ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 15:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.O0ooOȬO0ooOࡈȬ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.OOoO0ɊOOoO0ͼɊ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.OOO0ȻOOO0ůȻ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 19:
                return this.O000oŠO000o͗Š.highestSurface((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o0oo0ǅo0oo0࣪ǅ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OOoOɄOOoOаɄ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o0o0ƽo0o0Ȋƽ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.oo0Oǳoo0Oಪǳ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.oooO0ȊoooO0ຼȊ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o0OOOƶo0OOOདƶ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.ooOoOȄooOoOͿȄ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
            default:
                // Reached for 27 and also for any out-of-range index, so a mistyped selector
                // yields this helper's result rather than an error.
                return MaterialDynamicColors.oOo0OǨoOo0OకǨ(this.O000oŠO000o͗Š, (DynamicScheme) obj);
        }
    }
}
