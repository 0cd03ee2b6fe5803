// Stand-in for library com.shouzhong.scanner (Scanner), written from this app's callers.
package com.shouzhong.scanner;

/** Receives what ScannerView decoded. */
public interface Callback {
    void result(Result result);
}
