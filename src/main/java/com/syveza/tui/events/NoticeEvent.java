/*
 * Describes a notice to show: its level, close mode, title, optional subtitle and key, and a list
 * of option entries that each pair an Integer with a click listener. Three constructors fill
 * progressively more of these fields, and anything left out stays null. The exception is options,
 * which defaults to an empty list. The delay can be changed later through setDelay. Equality and
 * hashing cover only kind, mode, title, subtitle and key, so two notices differing just in delay,
 * detail or options count as equal.
 */
package com.syveza.tui.events;

import android.view.View;

import androidx.core.util.Pair;

import java.util.Collections;
import java.util.List;

import app.modes.CloseReason;
import app.modes.NoticeLevel;
import app.listeners.Dismissible;

public class NoticeEvent {


    private NoticeLevel kind;
    private CloseReason mode;
    private long delay;
    private String title;
    private String subtitle;
    private String key;

    public Dismissible getDetail() {
        return detail;
    }


    private Dismissible detail;

    public List<Pair<Integer, View.OnClickListener>> getOptions() {
        return options;
    }

    /**
     * Starts as the shared immutable empty list, so callers may iterate without a null check. Only
     * the six-argument constructor replaces it, with whatever list it receives.
     */
    private List<Pair<Integer, View.OnClickListener>> options = Collections.emptyList();


        {
            // -1 is the delay for every notice until setDelay is called, since none of the
            // constructors set it.
            delay = -1;
        }

    public long getDelay() {
        return delay;
    }

    public  String getSubtitle(){
        return subtitle;
    }



    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoticeEvent listItem = (NoticeEvent) o;

        // kind and mode are compared with !=, i.e. by reference, while subtitle, title and key are
        // compared null-safely with equals.
        if (kind != listItem.kind) return false;
        if (mode != listItem.mode) return false;
        if (subtitle != null ? !subtitle.equals(listItem.subtitle) : listItem.subtitle != null)
            return false;
        if (title != null ? !title.equals(listItem.title) : listItem.title != null) return false;
        return key != null ? key.equals(listItem.key) : listItem.key == null;

    }


    public String getKey()
    {
        return key;
    }

    public NoticeLevel getKind() {
        return kind;
    }

    public CloseReason getMode() {
        return mode;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, folding them with the factor 31. A
        // notice with all five fields null hashes to 0.
        int result = kind != null ? kind.hashCode() : 0;
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    public void setDelay(long delay) {

        this.delay = delay;
    }



    public NoticeEvent(NoticeLevel kind, CloseReason mode, String title) {
        this.kind = kind;
        this.mode = mode;
        this.title = title;

    }
    public NoticeEvent(NoticeLevel kind, CloseReason mode, String title, String subtitle) {
        this.kind = kind;
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Unlike the other two constructors, this one also sets key and options.
     */
    public NoticeEvent(NoticeLevel kind, CloseReason mode,String title, String subtitle, String key, List<Pair<Integer, View.OnClickListener>> options) {
        this.kind = kind;
        this.mode = mode;
        this.subtitle = subtitle;
        this.title = title;
        this.key = key;
        this.options = options;
    }



}
