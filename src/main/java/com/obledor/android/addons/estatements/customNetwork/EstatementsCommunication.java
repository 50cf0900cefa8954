/*
 * Holds the relative endpoint paths used as @POST values in EstatementsApiInterface; they must
 * remain compile-time constants because annotation values require them.
 */
package com.obledor.android.addons.estatements.customNetwork;

public class EstatementsCommunication {

    public static final String ESTATEMENTS_LIST = "private/ebmk/estatements/list";
    public static final String ESTATEMENTS_PREFERENCES = "private/ebmk/estatements/listpreferences";
    public static final String ESTATEMENTS_EXECUTE = "private/ebmk/command/estatements/preferences";
    public static final String ESTATEMENTS_EXPORT = "private/ebmk/estatements/export";
    public static final String EDOCUMENTS_TYPES = "private/ebmk/estatements/edocumenttypes";
}
