/*
 * Shows the intro of one psy test chapter: a translated title and text, an image, progress through
 * the chapter list, and a continue button that runs the click listener supplied by the caller. The
 * chapter comes from Chapter.fromId on the given index. If there is no chapter, the fragment hides
 * its content and asks the hosting PsyTestActivity to show a retry.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.Chapter;
import net.cyritia.de.app.networking.gson.GsonFactory;

/**
 * A {@link Fragment} subclass showing the intro of a psy test chapter.
 *
 */

public class ChapterIntroFragment extends Fragment {
    private static final String BTN_NEXT = "psytest.break.continue";
    private Chapter chapter;
    private View.OnClickListener listener;

    public ChapterIntroFragment() {
    }

    /**
     * The chapter and listener are held only in fields, not in arguments; a fragment built through
     * the empty constructor has a null chapter and takes the retry branch.
     */
    public static Fragment newInstance(int chapterIndex, View.OnClickListener listener) {
        ChapterIntroFragment psyTestOverview = new ChapterIntroFragment();
        psyTestOverview.listener = listener;
        psyTestOverview.chapter = Chapter.fromId(chapterIndex);
        return psyTestOverview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.psy_fragment_overview, container, false);
        // The chapter is serialized for the breadcrumb before the null check, so a missing chapter
        // is also recorded.
        AnalyticsFactory.leaveBreadCrumb(ChapterIntroFragment.class.getSimpleName(), "show chapter intro ", GsonFactory.getInstance().toJson(chapter));

        View root = view.findViewById(com.spark.com.silversingles.app.R.id.root);

        // A null chapter comes from an index that Chapter.fromId does not know, or from a fragment
        // made without newInstance.
        if (chapter != null) {


            Button button = view.findViewById(R.id.mBtnPsyNext);

            button.setText(Language.translateKey(BTN_NEXT));
            button.setOnClickListener(listener);

            final ImageView imageView = view.findViewById(R.id.imageView);
            Picasso.get()
                    .load(chapter.getImageResource())
                    .into(imageView);

            ProgressBar progressBar = view.findViewById(R.id.pbPsyTestOverview);
            // The bar's maximum is the number of chapters and its progress the chapter's index,
            // e.g. index 2 of six chapters fills two sixths.
            progressBar.setMax(Chapter.values().length);
            progressBar.setProgress(chapter.getIndex());

            TextView title = view.findViewById(R.id.tvPsyTitle);
            title.setText(Language.translateKey(chapter.getTitle()));
            TextView tvPsyText = view.findViewById(R.id.tvPsyText);
            tvPsyText.setText(Language.translateKey(chapter.getText()));
        }
        else
        {
            // The host activity must be a PsyTestActivity, because the cast throws
            // ClassCastException otherwise; the root stays in the layout but is hidden.
            root.setVisibility(View.INVISIBLE);
            ((PsyTestActivity) getActivity()).showRetry();

        }


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
