/*
 * A user label with an id, original text, locale and display name, plus selection and type flags
 * for the UI. It also has a static helper that writes a list of labels to JSON. Instances are
 * Serializable, so their fields travel with them.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static app.util.CheckUtils.isNull;

public class UserLabel implements Serializable {

    private long lid;

    private String originText;

    private String name;

    private String locale;

    /**
     * Selection state is not set by the constructor and is not written by dataToJson, so it is
     * lost when labels go through JSON.
     */
    private boolean isLabelSelected;

    /**
     * Like the selection flag, labelType starts at zero and is left out of the JSON.
     */
    private int labelType;

    public UserLabel(long lid, String originText, String locale, String name) {
        this.lid = lid;
        this.originText = originText;
        this.locale = locale;
        this.name = name;
    }

    /**
     * A null list gives a closed, empty builder's text. Otherwise a "labels" array of objects is
     * added, one per label in list order, each with lid, originText, locale and name. The builder
     * is closed before its text is taken in both cases.
     */
    public static String dataToJson(List<UserLabel> userLabels){
        JsonBuilder builder = new JsonBuilder();
        if(!isNull(userLabels)){
            List<JsonBuilder> labelList = new ArrayList<>();
            for (UserLabel userLabel : userLabels) {
                JsonBuilder label = new JsonBuilder();
                label.putLong("lid",userLabel.getLid());
                label.putString("originText",userLabel.getOriginText());
                label.putString("locale",userLabel.getLocale());
                label.putString("name",userLabel.getName());
                labelList.add(label);
            }

            builder.putObjectArray("labels",labelList);
        }
        builder.close();
        return builder.toString();
    }

    public int getLabelType() {
        return labelType;
    }

    public long getLid() {
        return lid;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getOriginText() {
        return originText;
    }

    public boolean isLabelSelected() {
        return isLabelSelected;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setSelected(boolean labelSelected) {
        isLabelSelected = labelSelected;
    }
}
