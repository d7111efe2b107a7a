/*
 * Base server address, read once from the cityservice.server system property, with a fixed
 * fallback when that property is unset.
 */
package cn.welravia.common_config;

public class SheqUrl {

		public static String SHEQ_URL = System.getProperty("cityservice.server", "http://203.0.113.20:10050/");

}
