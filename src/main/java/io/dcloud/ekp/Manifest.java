/*
 * Holds custom permission names as compile-time string constants in a nested holder class, so code
 * can refer to them without repeating the literal text.
 */
package io.dcloud.ekp;

public final class Manifest {
    /** Permissions **/
        
    public static final class permission {
        public static final String C2D_MESSAGE = "io.dcloud.ekp.permission.C2D_MESSAGE";
        /**
         * Unlike its siblings, this value ends with the package name rather than starting with it.
         */
        public static final String ekp = "getui.permission.GetuiService.io.dcloud.ekp";
        public static final String MESSAGE = "io.dcloud.ekp.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "io.dcloud.ekp.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "io.dcloud.ekp.permission.PROCESS_PUSH_MSG";
    }
}
