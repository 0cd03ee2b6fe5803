/*
 * Holds payment order endpoint addresses for several environments, plus a request code. URL is the
 * only non-final field and starts empty.
 */
package com.daltario.app.tasks;

public class Constants {

	public final static String LOCAL_MUP_URL = "http://172.17.195.37:9080/CPPayWebDemo/PayOrder";

	public final static String DEV_MUP_URL = "http://203.0.113.10:9080/CPPayWebDemo/PayOrder";

	public final static String OUTER_MUP_URL = "https://mobile-test.chinapay.com/CPPayWebDemo/PayOrder";
	
	public final static String INNER_MUP_URL = "http://203.0.113.10:9080/CPPayWebDemo/PayOrder";
	
	public static String URL = "";
	
	public static final int REQ_CODE = 100; // 请求码
}
