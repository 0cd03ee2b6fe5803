// Stand-in for library com.shouzhong.scanner (Scanner), written from this app's callers.
package com.shouzhong.scanner;

/** One scan result; BankInfoActivity reads it back from JSON and uses data (the decoded text). */
public class Result {
    /** What was scanned (a code, a bank card, ...). */
    public int type;
    /** Decoded text, e.g. the card number. */
    public String data;
    /** Path of a saved picture of the scan, if any. */
    public String path;

    @Override
    public String toString() {
        return "Result{type=" + type + ", data=" + data + ", path=" + path + "}";
    }
}
