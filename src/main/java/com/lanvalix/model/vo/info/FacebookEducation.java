/*
 * Serializable education entry with school and year values, a type string and a selection flag.
 * The setters fill it field by field.
 */
package com.lanvalix.model.vo.info;

import java.io.Serializable;

public class FacebookEducation implements Serializable {
    private FacebookSchoolKeyValue school;
    private FacebookSchoolKeyValue year;
    private String type;

    /**
     * Starts unselected. The setter for it is named setIsSelect.
     */
    private boolean isSelect=false;
    public FacebookSchoolKeyValue getSchool() {
        return school;
    }

    public String getType() {
        return type;
    }

    public FacebookSchoolKeyValue getYear() {
        return year;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Named setIsSelect rather than setSelect, so any tool that pairs accessors by name sees it as
     * a different property.
     */
    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setSchool(FacebookSchoolKeyValue school) {
        this.school = school;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(FacebookSchoolKeyValue year) {
        this.year = year;
    }
}
