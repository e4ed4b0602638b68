/*
 * Declares a data getter and an update taking a function and continuation.
 */
package app.datastore;

import ud.p_2;

import od.e_2;

public interface DataUpdater {
    he.b_2 getData();
    Object update(p_2 function2, e_2 continuation);
}
