package com.lanvalix.model.vo.info;

import java.io.Serializable;

/**
 * An entry of a Facebook education record (a school or a year), as Facebook gives it.
 */
public class FacebookSchoolKeyValue implements Serializable {
}
