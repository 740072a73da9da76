/*
 * Holds the verse text size that the screens share; it is set to 24 whenever process globals run.
 */
package com.quaberix.yasin.ap;

/**
 * Process globals shared by the screens.
 */
public class starter {
public static int _fontsize = 0;

public static String  _process_globals() throws Exception{
// Starting text size of the verse rows; the Persian line is drawn 10 smaller.
_fontsize = (int) (24);
return "";
}
}
