/*
 * Shows one chapter's questions as a list that grows one item at a time. updateData turns each
 * question of the argument groups into a view object chosen by its group template, then adds a
 * final ButtonVo and puts only the first object into the adapter. Each answer comes back through
 * onValueChanged, which forwards it to answerListener, raises the progress bar and adds the next
 * object once the last shown item is answered. Each insertion schedules a delayed scroll to the
 * bottom through the BottomScrollListener. answerListener must be set before any answer arrives,
 * and setErrorMessageAndScrollToField marks a shown question with a server error.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.model.ServerErrorHandler;
import net.cyritia.de.app.mvp.psytest.model.question.BaseVo;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo;
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.recyclerview.decoration.SimpleDividerItemDecoration;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class ChapterQuestionsListFragment extends Fragment implements BaseVo.ValueChangeListener, BottomScrollListener {

    /**
     * Safe for any groups, since objects always holds at least the ButtonVo.
     */
    private static final int NUM_OF_INITIAL_QUESTION_TO_SHOW = 1;
    private static final String ARGUMENT_GROUPS = "groups";
    private static final String ARGUMENT_TITLE = "title";
    /**
     * Keeps up to this many off-screen item views before RecyclerView recycles them.
     */
    private static final int ITEM_CACHE_SIZE = 50;
    /**
     * Delay before scrolling to the bottom after items are inserted.
     */
    private static final int BOTTOM_SCROLL_DELAY_MS = 250;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private PsyTestAdapter adapter;
    private ArrayList<Object> objects;
    /**
     * Highest answered position plus one; it never goes down.
     */
    private int totalQuestionsAnswered = 0;
    private BottomScrollListener listener;

    public ChapterQuestionsListFragment() {
    }

    /**
     * Groups and title travel in the arguments; onCreateView and getGroups read them back, so the
     * fragment must be created here.
     */
    @SuppressWarnings("unused")
    public static ChapterQuestionsListFragment newInstance(ArrayList<Group> groups, String title) {
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_GROUPS, groups);
        args.putString(ARGUMENT_TITLE, title);

        ChapterQuestionsListFragment fragment = new ChapterQuestionsListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.psy_fragment_item_list, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        // Resets the listener to this fragment every time the view is created, replacing any
        // listener set earlier.
        setBottomScrollListener(this);
        this.progressBar = view.findViewById(R.id.progressDeterminate);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getLayoutManager().setAutoMeasureEnabled(true);

        recyclerView.addItemDecoration(new SimpleDividerItemDecoration());

        recyclerView.setItemViewCacheSize(ITEM_CACHE_SIZE);

        adapter = new PsyTestAdapter();
        adapter.setHasStableIds(true);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Posted on the main thread's handler, so the scroll runs after the inserted item
                // has been laid out; onBottomScroll returns early if the view has been destroyed
                // by then.
                new Handler().postDelayed(() -> listener.onBottomScroll(), BOTTOM_SCROLL_DELAY_MS);
            }
        });

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // getArguments must be non-null, which newInstance ensures.
        toolbar.setTitle(getArguments().getString(ARGUMENT_TITLE));

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        updateData();
        return view;
    }

    /**
     * Clearing these lets the null checks in onValueChanged and onBottomScroll skip work that
     * arrives after the view is gone.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        this.recyclerView = null;
        this.progressBar = null;
        this.adapter = null;
        this.objects = null;
    }

    /**
     * Receives the delayed scroll after every insertion.
     */
    public void setBottomScrollListener(BottomScrollListener bottomScrollListener) {
        this.listener = bottomScrollListener;
    }

    /**
     * Add the QuestionViews into our recyclerviews. They are furthermore separated into separated into
     * Groups and in order to handle them differently question templates will be separated as well.
     */
    public void updateData() {

        ArrayList<Group> groups = new ArrayList<>();
        groups.addAll(getGroups());
        // Rebuilt from scratch on each call; the adapter receives only its first entry.
        objects = new ArrayList<>();

        // position of questions.
        int position = 0;
        // Create different viewtypes for our questions
        for (Group currGroup : groups) {
            // Single questions have the viewtype of the parent.
            for (Question question : currGroup.questions) {

                // A null template throws NullPointerException from the string switch, and an
                // unmatched template adds no item.
                switch (currGroup.template) {
                    case "RADIO_BESIDE_2_COLUMN":
                    case "RADIO_BESIDE": {

                        // Radio groups whose first answer has type GENDER get the gender view; the
                        // question needs at least one answer.
                        if (question.answers.get(0).type != null && question.answers.get(0).type.equals("GENDER")) {
                            objects.add(new GenderVo(question, position, this));
                        } else {
                            objects.add(new RadioBesideVo(question, position, this));
                        }
                        break;
                    }
                    case "VALIDATE_ADDRESS":
                        objects.add(new DropdownCountryVo(question, position, this));
                        break;
                    case "FREETEXT":
                        objects.add(new FreetextVo(question, position, this));
                        break;
                    case "FREETEXT_UNAME":
                        objects.add(new FreetextUnameVo(question, position, this));
                        break;
                    case "BIRTHDAY":
                        objects.add(new BirthdayVo(question, position, this));
                        break;
                    case "CHECKBOX_2_COLUMN_NO_PREFERENCE":
                        objects.add(new CheckboxVo(question, position, this));
                        break;
                    case "SLIDER_7":
                    case "RADIO_PUSHED_IN_7":
                        objects.add(new SliderVo(question, position, this));
                        break;
                    case "FREETEXT_OCCUPATION":
                        objects.add(new FreetextOccupationVo(question, position, this));
                        break;
                    case "FREETEXT_WHOLE_PAGE":
                        objects.add(new FreetextVo(question, position, this));
                        break;
                    case "DROPDOWN_SINGLE":
                        objects.add(new DropdownVo(question, position, this));
                        break;
                    case "DROPDOWN_SINGLE_VALUE":
                        // The height question gets its own dropdown; its answer is converted in
                        // onValueChanged.
                        if (question.key.equals("Q1010_USER_HEIGHT")) {
                            objects.add(new HeightDropdownVo(question, position, this));
                        } else {
                            objects.add(new DropdownSingleValueVo(question, position, this));
                        }
                        break;
                    default:
                        break;
                }
                // Counts every question, including unmatched ones, so a question's position equals
                // its index in objects only while every template is matched.
                position++;
            }

        }


        // The button takes the position after the last question, e.g. position 3 after three
        // questions.
        objects.add(new ButtonVo(position, this));

        recyclerView.setAdapter(adapter);

        // We should just show the first question to save some time
        for (int questionIndex = 0; questionIndex < NUM_OF_INITIAL_QUESTION_TO_SHOW; questionIndex++) {
            adapter.add(objects.get(questionIndex));
        }

        // The maximum includes the button, e.g. three questions give a maximum of 4.
        this.progressBar.setMax(this.objects.size());
        this.progressBar.setProgress(0);

    }

    @Override
    public void onValueChanged(RequestData data) {

        KeyboardUtil.hideKeyboard(getActivity());

        // The "DONE" value ends the page and skips the progress and reveal steps below.
        if (data.answerValues.equals("DONE")) {
            answerListener.onAnswersDone();
            return;
        } else if (data.question.key.equals("Q1010_USER_HEIGHT")) {
            // The height is formatted to centimetres with the device locale before it is
            // forwarded.
            String formatHeight = new HeightFormatter(Locale.getDefault()).formatToCm((String) data.answerValues);
            data.answerValues = formatHeight;
            answerListener.onAnswerProvided(data);
        } else {
            answerListener.onAnswerProvided(data);
        }


        // Update total progress (if we jump in between questions, only set progress if current
        // question index is larger than previously answered questions.
        totalQuestionsAnswered = Math.max(data.position + 1, totalQuestionsAnswered);


        if (progressBar != null) {
            progressBar.setProgress(totalQuestionsAnswered);
        }

        if (recyclerView != null && adapter != null) {
            // Adds the next item only when the answered item is the last one shown and more
            // remain; e.g. with one item shown, answering position 0 adds objects[1], while
            // re-answering position 0 later adds nothing.
            if (data.position >= adapter.getItemCount() - 1 && adapter.getItemCount() < objects.size()) {
                adapter.add(objects.get(adapter.getItemCount()));
            }
        }
    }


    public void setErrorMessageAndScrollToField(String fieldKey, String errorMessage) {

        int failedIndex = -1;
        int currentIndex = 0;
        // Finds the first question item whose key starts the field key, so "Q1001.A1" matches
        // question "Q1001". Items are added in the order of objects, so its index there is its
        // adapter position.
        while (currentIndex < objects.size() && failedIndex == -1) {
            // Every object is cast to BaseVo; items with a null question are skipped.
            Question currentQuestion = ((BaseVo) objects.get(currentIndex)).question;
            if (currentQuestion != null && fieldKey.startsWith(currentQuestion.key)) {
                failedIndex = currentIndex;
            }

            currentIndex += 1;
        }

        // Nothing happens if no question matches or the matching item has not been added to the
        // adapter yet.
        if (failedIndex < 0 || (adapter.getItemCount() - 1) < failedIndex) {
            return;
        }

        // Only items that implement ServerErrorHandler receive the message; the item is still
        // redrawn and scrolled to.
        Object failedQuestion = adapter.get(failedIndex);
        if (failedQuestion instanceof ServerErrorHandler) {
            ((ServerErrorHandler) failedQuestion).setServerError(errorMessage);
        }
        adapter.notifyItemChanged(failedIndex);
        recyclerView.smoothScrollToPosition(failedIndex);

    }

    private ArrayList<Group> getGroups() {
        // Reads the list that newInstance stored.
        return (ArrayList<Group>) getArguments().getSerializable(ARGUMENT_GROUPS);
    }

    @Override
    public void onBottomScroll() {
        if (recyclerView == null || adapter == null) {
            return;
        }
        // Scrolls to the last item added so far, not to the end of objects.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * This just indicates that all questions have been answered yet the last question (a button)
     * was just clicked and there is no more questions following. This usually goes along with the
     * fact of moving to the next page.
     */
    public interface AnswerListener {
        /**
         * Should one answer of question have been done.
         *
         * @param data
         */
        void onAnswerProvided(RequestData data);

        void onAnswersDone();
    }

    /**
     * Set by the host before any answer arrives; onValueChanged calls it without a null check.
     */
    AnswerListener answerListener;


}
