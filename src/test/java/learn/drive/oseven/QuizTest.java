/*
 * Drives DatiActivity with the basic question set (type 1, title 基础题目). It checks answer marking,
 * moving between questions, the ad at the fifth question and the two-option layout of judge
 * questions. The question on screen is found by matching its text against QueEntity.getDiyi(). An
 * option's state is read as the mipmap its icon drawable was created from.
 */
package learn.drive.oseven;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import learn.drive.oseven.activty.DatiActivity;
import learn.drive.oseven.entity.QueEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The three tables share one index: option i is letter OPTIONS.charAt(i), row ROWS[i] and icon
     * ICONS[i], so OPTIONS.indexOf(answer letter) picks the row to click and the icon to check.
     */
    private static final String OPTIONS = "ABCD";
    private static final int[] ROWS = {R.id.cbA, R.id.cbB, R.id.cbC, R.id.cbD};
    private static final int[] ICONS = {R.id.optionAIcon, R.id.optionBIcon, R.id.optionCIcon, R.id.optionDIcon};

    private DatiActivity quiz;

    @Before
    public void setUp() {
        Env.ads(false);
    }

    private DatiActivity openBasics() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatiActivity.class)
                .putExtra("type", 1).putExtra("title", "基础题目");
        return (DatiActivity) Env.launch(intent);
    }

    private QueEntity shown() {
        String text = ((TextView) quiz.findViewById(R.id.tvQuestion)).getText().toString();
        // Questions are matched by text, so two basic questions with equal text would both resolve
        // to the first in the list.
        for (QueEntity question : QueEntity.getDiyi()) {
            if (question.Question.equals(text)) {
                return question;
            }
        }
        throw new AssertionError("not a basic question: " + text);
    }

    private int icon(int option) {
        return shadowOf(((ImageView) quiz.findViewById(ICONS[option])).getDrawable()).getCreatedFromResId();
    }

    private void answer(int option) {
        Env.click(quiz.findViewById(ROWS[option]));
    }

    private void next() {
        Env.click(quiz.findViewById(R.id.tvNext));
    }

    private String tip() {
        return Env.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void theFirstPictureOpensTheBasicsWhereAnswersShowRightAndError() throws Exception {
        MainActivity main = Env.launch(MainActivity.class);
        // The first picture on the main screen must start the basics quiz, whose intent is then
        // launched directly.
        Env.click(main.findViewById(R.id.i1));
        Intent intent = Env.nextStarted();
        assertEquals("基础题目", intent.getStringExtra("title"));
        quiz = (DatiActivity) Env.launch(intent);
        assertTrue(Env.texts(quiz).contains("基础题目"));

        int right = OPTIONS.indexOf(shown().AnswerTrue);
        answer(right);
        assertEquals(R.mipmap.subject_item_double_right, icon(right));
        // A correct answer gets the right icon and disables its row.
        assertFalse(quiz.findViewById(ROWS[right]).isEnabled());

        next();
        right = OPTIONS.indexOf(shown().AnswerTrue);
        // The following option is always wrong; for example, answer D (3) gives (3 + 1) % 4 = 0,
        // option A. The wrong choice gets the error icon, and the correct option is marked right
        // as well.
        int wrong = (right + 1) % 4;
        answer(wrong);
        assertEquals(R.mipmap.subject_item_double_error, icon(wrong));
        assertEquals(R.mipmap.subject_item_double_right, icon(right));
    }

    @Test
    public void goingBackToAnAnsweredQuestionShowsItsResultAgain() throws Exception {
        quiz = openBasics();
        QueEntity first = shown();
        int wrong = (OPTIONS.indexOf(first.AnswerTrue) + 1) % 4;
        answer(wrong);
        next();
        // On the next question the same option shows the neutral icon, so marks belong to a
        // question, not a row. Going back restores the error mark, and the rows stay disabled.
        assertEquals(R.mipmap.subject_item_double_nor, icon(wrong));
        Env.click(quiz.findViewById(R.id.tvPre));
        assertEquals(first.ID, shown().ID);
        assertEquals(R.mipmap.subject_item_double_error, icon(wrong));
        assertFalse(quiz.findViewById(ROWS[0]).isEnabled());
    }

    @Test
    public void theEndsTellTheyAreTheFirstAndLastAndWithAdsOffTheFifthMovesOnAtOnce() throws Exception {
        quiz = openBasics();
        Env.click(quiz.findViewById(R.id.tvPre));
        // Previous on the first question shows 已经是第一题了.
        assertEquals("已经是第一题了", tip());
        List<Integer> seen = new ArrayList<>();
        // Seven steps forward visit eight distinct questions, so none is held at the fifth while
        // ads are off. One more step past the eighth shows 已经是最后一题了.
        for (int i = 0; i < 7; i++) {
            seen.add(shown().ID);
            next();
        }
        seen.add(shown().ID);
        assertEquals(8, seen.stream().distinct().count());
        next();
        assertEquals("已经是最后一题了", tip());
    }

    @Test
    public void withAdsOnTheFifthQuestionMovesOnOnlyAfterTheAdCloses() throws Exception {
        Env.ads(true);
        quiz = openBasics();
        // Four steps reach the fifth question. The fifth step shows an ad in the content view, and
        // the question changes only after the ad's 关闭 view is clicked.
        for (int i = 0; i < 4; i++) {
            next();
        }
        int fifth = shown().ID;
        next();
        assertEquals(fifth, shown().ID);
        View content = quiz.findViewById(android.R.id.content);
        assertTrue(Env.texts(content).contains("广告"));

        Env.click(Env.touchable(content, "关闭"));
        assertFalse(fifth == shown().ID);
    }

    @Test
    public void aJudgeQuestionOffersRightAndWrongOnly() throws Exception {
        quiz = openBasics();
        QueEntity judge = new QueEntity(99, "", "黄灯亮时可以加速通过。", "", "", "", "", "B");
        // Replaces the activity's question list and index by field name and re-renders through its
        // showCurrentQuestion method, so renaming those members breaks this test at run time.
        ReflectionHelpers.setField(quiz, "questions", new ArrayList<>(Collections.singletonList(judge)));
        ReflectionHelpers.setField(quiz, "questionIndex", 0);
        ReflectionHelpers.callInstanceMethod(quiz, "showCurrentQuestion");
        List<String> texts = Env.texts(quiz);
        // A judge question shows A and B as 正确 and 错误 and hides rows C and D.
        assertTrue(texts.contains("A : 正确"));
        assertTrue(texts.contains("B : 错误"));
        assertEquals(View.GONE, quiz.findViewById(R.id.cbC).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.cbD).getVisibility());
    }
}
