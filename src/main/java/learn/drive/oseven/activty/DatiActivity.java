/*
 * Quiz screen that shows one question at a time from a shuffled list chosen by the intent's type.
 * showCurrentQuestion renders the question at questionIndex, resetting option marks and replaying
 * any stored answer from answerMap. Tapping a single-choice option records and grades it through
 * checkAnswer, while multiple-choice options only toggle their selection. Prev and Next move
 * questionIndex; pressing Next at the fifth question while not unlocked shows an ad, and
 * onAdClosed then does the advance.
 */
package learn.drive.oseven.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.entity.QueEntity;

@SuppressLint("NonConstantResourceId")
public class DatiActivity extends AdBaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.optionAIcon)
    ImageView optionAIcon;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.optionBIcon)
    ImageView optionBIcon;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.optionCIcon)
    ImageView optionCIcon;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.optionDIcon)
    ImageView optionDIcon;
    @BindView(R.id.cbA)
    LinearLayout cbA;
    @BindView(R.id.cbB)
    LinearLayout cbB;
    @BindView(R.id.cbC)
    LinearLayout cbC;
    @BindView(R.id.cbD)
    LinearLayout cbD;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Starts empty and is replaced in loadQuestions.
     */
    private List<QueEntity> questions = new ArrayList<>();
    /**
     * Position in the shuffled list; changed only by the Prev/Next handler and onAdClosed.
     */
    private int questionIndex = 0;
    private QueEntity currentQuestion;
    /**
     * Maps question ID to the letter chosen, so showCurrentQuestion can redraw the grading and
     * keep options locked when a question is revisited.
     */
    private final Map<Integer, String> answerMap = new HashMap<>();
    private String title;
    private int type;
    /**
     * While false, Next at index 4 shows an ad instead of advancing.
     */
    private boolean unlocked = false;

    private void bindOptionClicks() {
        cbA.setOnClickListener(view -> {
            onOptionAClick(view);
        });
        cbB.setOnClickListener(view -> {
            onOptionBClick(view);
        });
        cbC.setOnClickListener(view -> {
            onOptionCClick(view);
        });
        cbD.setOnClickListener(view -> {
            onOptionDClick(view);
        });
    }

    private void checkAnswer(String userAnswer) {
        // Recorded before grading, so a later showCurrentQuestion on this question replays the
        // same result.
        answerMap.put(currentQuestion.ID, userAnswer);

        // Case-insensitive comparison of the whole string: "a" matches "A", but a multi-letter
        // answer must match letter for letter and in the same order.
        boolean isAllRight = currentQuestion.AnswerTrue.equalsIgnoreCase(userAnswer);
        showResult(isAllRight);
        // Options are locked once graded; only showCurrentQuestion re-enables them, and only for
        // questions with no stored answer.
        setOptionsEnabled(false);

        //显示正确答案
        switch (currentQuestion.AnswerTrue) {
            case "A":
                optionAIcon.setImageResource(R.mipmap.subject_item_double_right);
                break;
            case "B":
                optionBIcon.setImageResource(R.mipmap.subject_item_double_right);
                break;
            case "C":
                optionCIcon.setImageResource(R.mipmap.subject_item_double_right);
                break;
            case "D":
                optionDIcon.setImageResource(R.mipmap.subject_item_double_right);
                break;
        }

        //如果答错，标记错的答案
        if (!isAllRight) {
            // Reached only for a pick that differs from AnswerTrue, so the error mark lands on a
            // different option and never overwrites the right mark above.
            switch (userAnswer) {
                case "A":
                    optionAIcon.setImageResource(R.mipmap.subject_item_double_error);
                    break;
                case "B":
                    optionBIcon.setImageResource(R.mipmap.subject_item_double_error);
                    break;
                case "C":
                    optionCIcon.setImageResource(R.mipmap.subject_item_double_error);
                    break;
                case "D":
                    optionDIcon.setImageResource(R.mipmap.subject_item_double_error);
                    break;
            }
        }

    }

    private void onOptionAClick(View view) {
        // Single-choice questions are graded on the first tap; multiple-choice taps only toggle
        // the row's selected state and its icon.
        if (!currentQuestion.isMulti()) {
            checkAnswer("A");
            setOptionsEnabled(false);
        } else {
            // The first tap selects the row and shows the sel icon; a second tap deselects it and
            // restores the nor icon.
            cbA.setSelected(!cbA.isSelected());
            optionAIcon.setImageResource(cbA.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionBClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("B");
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            optionBIcon.setImageResource(cbB.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionCClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("C");

            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            optionCIcon.setImageResource(cbC.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionDClick(View view) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("D");
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            optionDIcon.setImageResource(cbD.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadQuestions(int type) {
        // Types 1, 3 and 4 pick a question bank; any other type leaves questions as it was before
        // shuffling.
        switch (type) {
            case 1:
                questions = QueEntity.getDiyi();
                break;
            case 3:
                questions = QueEntity.getDier();
                break;
            case 4:
                questions = QueEntity.getDisan();
                break;
        }
        // Shuffled in place each time questions are loaded, so an index refers to a different
        // question on each open; answerMap is keyed by ID, so it is unaffected by the order.
        Collections.shuffle(questions);
        showCurrentQuestion();
    }

    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    @SuppressLint("SetTextI18n")
    private void showResult(boolean isAllRight) {
    }

    private void showQuestionText() {
        // Immediately replaced by the HTML version below, which passes HtmlImageGetter so that img
        // tags get drawables that fill in later.
        tvQuestion.setText(currentQuestion.Question);
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new HtmlImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        // Reads the question at questionIndex; Glide then loads its picture into img
        // asynchronously.
        currentQuestion = questions.get(questionIndex);

        Glide.with(context)
                .load(currentQuestion.img)
                .into(img);
        // Every icon and selection is reset first, because checkAnswer sets only the icons of the
        // right and wrong options and would otherwise leave marks from the previous question.
        optionAIcon.setImageResource(R.mipmap.subject_item_double_nor);
        optionBIcon.setImageResource(R.mipmap.subject_item_double_nor);
        optionCIcon.setImageResource(R.mipmap.subject_item_double_nor);
        optionDIcon.setImageResource(R.mipmap.subject_item_double_nor);

        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);

        // A stored answer is re-graded so its marks reappear and the options stay locked; an
        // unanswered question gets enabled options.
        if (answerMap.containsKey(currentQuestion.ID)) {
            String answer = answerMap.get(currentQuestion.ID);
            checkAnswer(answer);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        showQuestionText();
        // True/false questions show fixed A and B labels and hide C and D. Other questions set all
        // four labels and make C and D visible again, since the same views are reused between
        // questions.
        if (currentQuestion.isJudge()) {
            optionA.setText("A : 正确");
            optionB.setText("B : 错误");
            cbC.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        } else {
            optionA.setText("A : " + currentQuestion.An1);
            optionB.setText("B : " + currentQuestion.An2);
            optionC.setText("C : " + currentQuestion.An3);
            optionD.setText("D : " + currentQuestion.An4);

            cbC.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets Html.fromHtml show remote images: getDrawable returns an empty LevelListDrawable at
     * once, and Glide fills it in when the bitmap arrives.
     */
    private class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable levelListDrawable = new LevelListDrawable();
            // The callback runs after getDrawable has returned, so it can only update the drawable
            // already handed to the TextView.
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable drawable) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bd = new BitmapDrawable(getResources(), resource);
                        // The bitmap is added as level 1 and the drawable is switched to that
                        // level; until then it has nothing to draw.
                        levelListDrawable.addLevel(1, 1, bd);
                        // A fixed 100dp square regardless of bitmap size; at density 3 the bounds
                        // are 300 by 300 pixels.
                        levelListDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100),
                                QMUIDisplayHelper.dp2px(context, 100));
                        levelListDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Setting the same text again makes the TextView rebuild its layout so the
                        // new bounds take effect; invalidate alone only redraws.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return levelListDrawable;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, which matches none of the cases in
        // loadQuestions.
        type = getIntent().getIntExtra("type", 0);

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        bindOptionClicks();
        // Option listeners are bound first, then the questions are loaded and the first one is
        // rendered.
        loadQuestions(type);

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        questionIndex++;
        showCurrentQuestion();
    }

    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        // The class-level NonConstantResourceId suppression covers this switch on R.id values.
        switch (view.getId()) {
            case R.id.tvNext:
                // The last-question check comes first. With 5 questions, Next at index 4 shows the
                // tip and no ad. With 10 questions, Next at index 4 calls showAd and returns, and
                // onAdClosed then moves to index 5.
                if (questionIndex == questions.size() - 1) {
                    showFailTip(topBar, "已经是最后一题了");
                    return;
                } else if (questionIndex == 4 && !unlocked) {
                    showAd();
                    return;
                }
                questionIndex++;
                break;
            case R.id.tvPre:
                // At index 0 a tip is shown and the index is left unchanged.
                if (questionIndex == 0) {
                    showFailTip(topBar, "已经是第一题了");
                    return;
                }
                questionIndex--;
                break;
            default:
                return;
        }
        // Reached only after the index has moved; the tip and ad branches return before
        // re-rendering.
        showCurrentQuestion();
    }
}
