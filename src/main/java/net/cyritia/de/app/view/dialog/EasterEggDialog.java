/*
 * Shows a full-screen translucent dialog over falling snow with a blue box listing build details,
 * branch commit times parsed from the build's git timestamp string, the server URL and the stored
 * app domain and email. onCreate sets up the window and a tappable transparent root, then
 * generateContent fills it. The profile request started there appends the nickname later, if it
 * succeeds. Tapping the root closes the dialog, but only once two seconds have passed since
 * onCreate.
 */
package net.cyritia.de.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.BuildConfig;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.view.SnowFallView;

import org.joda.time.DateTime;

import retrofit2.Response;

public class EasterEggDialog extends Dialog {
    /**
     * Converts the epoch seconds in the git timestamp entries to the milliseconds DateTime
     * expects.
     */
    private static final int THOUSAND_CONSTANT = 1000;
    /**
     * Raw pixels, since setPadding takes pixels.
     */
    private static final int TEXT_CONTAINER_PADDING = 30;
    /**
     * Only the injected constructor assigns this; generateContent calls it, so a dialog built
     * through the theme constructor alone has no service to call.
     */
    private EmsApi service;

    @Inject
    public EasterEggDialog(@Named("activity") Context context, EmsApi service) {
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.service = service;
    }

    public EasterEggDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);

        // Captured once per onCreate; with it, a tap 1.5 s later is ignored and a tap at 2.5 s
        // cancels.
        DateTime openedAt = new DateTime();
        relativeLayout.setOnClickListener(view -> {
            DateTime dateTime = new DateTime();
            if (dateTime.isAfter(openedAt.plusSeconds(2)))
                cancel();
        });

        setContentView(relativeLayout);
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Clearing the dim flag leaves the screen behind undarkened, matching the transparent
            // background.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWindow.setAttributes(layoutParams);
            // A full-size window lets the transparent root receive taps anywhere on screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        generateContent(relativeLayout);
    }

    private void generateContent(RelativeLayout relativeLayout) {
        relativeLayout.addView(new SnowFallView(getContext()));

        RelativeLayout container = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.setLayoutParams(containerParams);
        container.setPadding(TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING);
        container.setBackgroundColor(Color.parseColor("#145d7f"));
        relativeLayout.addView(container);

        TextView tvInfo = new TextView(getContext());
        container.addView(tvInfo);
        String text = "";
        text += "<b>Id</b>: " + BuildConfig.APPLICATION_ID + "<br/>";
        text += "<b>AppName</b>: " + BuildConfig.APP_NAME + "<br/>";
        text += "<b>VersionName</b>: " + BuildConfig.VERSION_NAME + "<br/>";
        text += "<b>VersionCode</b>: " + BuildConfig.VERSION_CODE + "<br/>";
        text += "<b>GitSha</b>: " + BuildConfig.GIT_SHA + "<br/>";

        // Entries are separated by '*'; each entry is then searched for a branch marker.
        ArrayList<String> gitTime = new ArrayList<>(Arrays.asList(BuildConfig.GIT_TIMESTAMP.split("\\*")));
        // ArrayList.indexOf calls the argument's equals with each element, so this anonymous
        // object works as a predicate that yields the index of the first matching entry, or -1.
        int indexDevelop = gitTime.indexOf(new Object() {
            @Override
            public boolean equals(Object obj) {
                if (!(obj instanceof CharSequence))
                    return false;
                // Matches "develop" only when it is followed by '/' or the end of the entry: the
                // first lookahead rejects a following word character, the second any character
                // other than '/'.
                Pattern pattern = Pattern.compile("develop(?![^\\W])(?![^\\/])");
                Matcher matcher = pattern.matcher((CharSequence) obj);
                return matcher.find();
            }
        });
        int indexMaster = gitTime.indexOf(new Object() {
            @Override
            public boolean equals(Object obj) {
                if (!(obj instanceof CharSequence))
                    return false;
                // Requires "master" followed by a newline, unlike the develop check.
                Pattern pattern = Pattern.compile("master\n");
                Matcher matcher = pattern.matcher((CharSequence) obj);
                return matcher.find();
            }
        });
        if (indexDevelop > -1) {
            String value = gitTime.get(indexDevelop).toString();
            String[] components = value.split("/");
            if (components.length > 0) {
                // The timestamp is the first space-separated token before the first '/', and an
                // empty token falls back to "0". Example: "12 abc/develop" gives 12, so 12000 ms,
                // shown with "develop".
                String partOne = components[0].trim().split(" ")[0];
                String timestamp = partOne.isEmpty() ? "0" : components[0].trim().split(" ")[0];
                if (components[0] != null) {
                    DateTime dateTime = new DateTime(Long.valueOf(timestamp) * THOUSAND_CONSTANT);
                    text += "<b>D: </b>: " + dateTime.toLocalDateTime() + " " + components[1] + "<br/>";
                }
            }
        }

        if (indexMaster > -1) {
            String value = gitTime.get(indexMaster).toString();
            String[] components = value.split("/");
            if (components.length > 0) {
                // Parses the whole trimmed first component, with no fallback for an empty value.
                DateTime dateTime = new DateTime(Long.valueOf(components[0].trim()) * THOUSAND_CONSTANT);
                text += "<b>M: </b>: " + dateTime.toLocalDateTime() + " " + components[1] + "<br/>";
            }
        }

        text += "<b>Url</b>: " + BaseApplication.getUrl() + "<br/>";
        text += "<b>Appdomain</b>: " + RequestModelHelper.Companion.fetch().getAppDomain() + "<br/>";
        text += "<b>Email</b>: " + RequestModelHelper.Companion.fetch().getEmail() + "<br/>";

        final Spanned spannedText;
        // Android N added the flags overload; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);

        } else {
            spannedText = Html.fromHtml(text);
        }
        tvInfo.setText(spannedText);
        tvInfo.setTextColor(Color.WHITE);

        // The call is asynchronous: the nickname line is appended below the static text whenever
        // the response arrives, and on error the box stays as it is.
        service.getOwnSmallProfile().enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                final Spanned spannedText;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spannedText = Html.fromHtml("<b>Nickname</b>: " + response.body().getNickname() + "<br/>", Html.FROM_HTML_MODE_LEGACY);

                } else {
                    spannedText = Html.fromHtml("<b>Nickname</b>: " + response.body().getNickname() + "<br/>");
                }
                tvInfo.append(spannedText);
            }

            @Override
            public void onError(ResponseErrorModel error) {

            }
        });
    }
}
