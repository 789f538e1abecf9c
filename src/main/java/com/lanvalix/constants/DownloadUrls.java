/*
 * Holds the public website URL as a mutable static field, inherited by ApiConstants.
 */
package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.ApiPref;

public class DownloadUrls extends ApiPref {

    public static String websiteUrl = "https://www.service.example/";

}
