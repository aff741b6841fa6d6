/*
 * Runtime exception whose message names the missing item, then the looked-for and found arrays,
 * each formatted with Arrays.toString.
 */
package ms.bz.bd.c.Pgl;

import util.FileNameHelper;

import java.util.Arrays;

public final class y0 extends RuntimeException {
    public y0(String name, String[] lookedFor, String[] found) {
        super(FileNameHelper.appendToString(FileNameHelper.builderOf("Could not find '", name, "'. Looked for: ").append(Arrays.toString(lookedFor)).append(", but only found: "), Arrays.toString(found), "."));
    }
}
