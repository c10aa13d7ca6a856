/*
 * Callback that ChapterQuestionsListFragment uses to scroll its list to the last shown item.
 */
package net.cyritia.de.app.mvp.psytest.view;

public interface BottomScrollListener {
    void onBottomScroll();
}
