package com.cybenia.setmaxappsmasterysetters;

/**
 * One row of the list: a title and the description shown when it is tapped.
 */
public class ListModel {
    private String title;
    private String desc;

    public ListModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
