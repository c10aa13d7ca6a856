/*
 * Lists the nine test chapters, an intro and eight breaks, each pairing an id, a zero-based index,
 * an image resource and title and text keys; fromId maps a stored id back to its constant and
 * getToolbarTitle formats a progress label.
 */
package net.cyritia.de.app.mvp.psytest.model;

import net.cyritia.de.app.R;

public enum  Chapter {
    INTRO (1,0,R.drawable.psy_intro, "psytest.break.0.title","psytest.break.0.text"),
    BREAK_1 (2,1,R.drawable.psy_break1, "psytest.break.1.title","psytest.break.1.text"),
    BREAK_2 (3,2,R.drawable.psy_break2, "psytest.break.2.title","psytest.break.2.text"),
    BREAK_3 (4,3,R.drawable.psy_break3, "psytest.break.3.title","psytest.break.3.text"),
    BREAK_4 (5,4,R.drawable.psy_break4, "psytest.break.4.title","psytest.break.4.text"),
    BREAK_5 (6,5,R.drawable.psy_break5, "psytest.break.5.title","psytest.break.5.text"),
    BREAK_6 (7,6,R.drawable.psy_break6, "psytest.break.6.title","psytest.break.6.text"),
    BREAK_7 (8,7,R.drawable.psy_break7, "psytest.break.7.title","psytest.break.7.text"),
    BREAK_8 (9,8,R.drawable.psy_break8, "psytest.break.8.title","psytest.break.8.text"),
    ;

    private final int id;
    private final int index;
    private final int imageResource;
    private final String title;
    private final String text;

    Chapter(int id, int index, int imageResource, String title, String text) {
        this.id = id;
        this.index = index;
        this.imageResource = imageResource;
        this.title = title;
        this.text = text;
    }

    /**
     * Scans the constants in declaration order and returns the first with a matching id, or null
     * when none matches, for example fromId(0) or fromId(10).
     */
    public static Chapter fromId (int Id) {
        for (Chapter chapter : values()) {
            if (chapter.id == Id) {
                return chapter;
            }
        }
        return null;
    }

    /**
     * The denominator is the constant count minus one, so 8 here: INTRO gives "1/8" and BREAK_3
     * gives "4/8".
     */
    public String getToolbarTitle() {
        return getId()+"/"+(values().length-1);
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
