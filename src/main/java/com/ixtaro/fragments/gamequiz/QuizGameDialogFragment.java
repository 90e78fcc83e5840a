/*
 * Runs a timed multiple-choice quiz in a dialog. onCreateView loads the quiz and scoring factors
 * from MyApplication, draws question 0 and, 500 ms later, attaches its answers and starts a
 * countdown with a progress ring. Each tap or timeout then leads through setAnotherQuestion to the
 * next question, and after the last one to a finish dialog with the totals. A correct tap adds
 * coins and points in proportion to the time left, plus a streak bonus from the second correct
 * answer in a row, while a wrong tap highlights the first correct row. The timer, the tap handlers
 * and the lifecycle methods share nextQuestionIndex, the time fields and the streak fields;
 * closing early sends -1 results, and a pause drops the current question so the next resume moves
 * on.
 */
package com.ixtaro.fragments.gamequiz;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizAnswer;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.adapters.gamequiz.AnswersAdapter;
import com.ixtaro.adapters.gamequiz.AnswersClickListener;
import com.ixtaro.databinding.FragmentQuizGameDialogBinding;
import com.ixtaro.databinding.LayoutSeekbarThumbBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.fragments.gamedirection.CloseDialogInterface;
import com.ixtaro.fragments.gamedirection.GamesCloseDialog;
import com.ixtaro.interfaces.QuizInterface;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own answer-tap listener and close-dialog callback; onCreateView stores this in
 * answersClickListener and closeDialogInterface before the adapter and the close dialog receive
 * them.
 */
public class QuizGameDialogFragment extends DialogFragment implements AnswersClickListener, CloseDialogInterface {

    private Context context;
    private FragmentQuizGameDialogBinding binding;
    private LinearLayoutManager manager;
    private AnswersClickListener answersClickListener;
    /**
     * Two dp, turned into pixels in onCreateView and used as the left margin of a highlighted
     * answer's badge; at a density of 3.0 this gives 6 px.
     */
    final int sizeInDP = 2;
    private int marginInPx;
    /**
     * Count of correct taps; wrong taps and timeouts leave it unchanged. It is shown on screen and
     * passed to the finish dialog.
     */
    private int correctAnswers = 0;
    /**
     * Index of the next question to display, raised right after a question is shown, so while
     * question k is on screen it equals k+1; onCloseButtonClicked, onResume and the bottom
     * progress all rely on this.
     */
    private int nextQuestionIndex = 0;
    /**
     * Answer time in whole seconds, parsed again from the quiz's answer time for every question.
     */
    private int seconds = 0;
    private int millis;
    private String timeAnswer = "";
    /**
     * Bonus added to a scored answer during a streak; it starts from the stored streakCount value
     * and grows by the streak length whenever a streak of two or more is reached.
     */
    private double streakFactor = 0;
    /**
     * Consecutive correct answers; a wrong tap, a timeout or a pause sets it to 0.
     */
    private int streakCount = 0;

    private ArrayList<QuizAnswer> quizAnswers;
    private AnswersAdapter answersAdapter;
    /**
     * True only after the no-arg constructor, which the framework uses when it re-creates a
     * fragment; such an instance has no callbacks and dismisses itself in onAttach.
     */
    private boolean close;
    private TransitionDrawable transitionDrawable;
    private QuizDetails quizDetails;
    /**
     * Running total, possibly fractional; openFinishScreen rounds it to whole coins.
     */
    private double coinsWon = 0;
    /**
     * Full answer time as text such as "10.0", built once in setValues and read by
     * calculatePoints.
     */
    private String fullTime = "";
    /**
     * Whole seconds and raw milliseconds left at the latest tick; calculatePoints reads both, and
     * a timeout or pause sets millisUntilFinish to 0.
     */
    private int secondsLeft = 0;
    private long millisUntilFinish = 0;
    private long millisInFuture;
    private CountDownTimer countDownTimer;
    private ObjectAnimator animator;
    private int position = 0;
    /**
     * False until the first onResume has run, so only later resumes move the quiz on.
     */
    private boolean quizStarted = false;
    /**
     * Set once the question after the last is requested; openFinishScreen does nothing while it is
     * false.
     */
    private boolean quizCompleted = false;
    private View thumbView;
    /**
     * Zero-padding to three digits makes the first character the tenths digit: 45 ms gives "045"
     * and so 0, not 4.
     */
    private static final String MILLISECONDS_FORMAT = "%03d";
    private LayoutSeekbarThumbBinding thumbBinding;
    private GamesCloseDialog gamesCloseDialog;
    /**
     * Remaining-time text of each correct answer in order, for example "7.3".
     */
    private ArrayList<String> timeAnswerArrayList;
    private GameRefreshInterface gameRefreshInterface;
    private FragmentManager fragmentManager;
    private CloseDialogInterface closeDialogInterface;
    private double globalFactorCoins = 0;
    private double globalFactorPoints = 0;
    private QuizInterface quizInterface;
    private double pointsWon = 0;
    // Runs what follows an answer, so that leaving the screen can cancel it.
    private final Handler nextQuestionHandler = new Handler();

    public QuizGameDialogFragment() {
        // Only the no-arg constructor marks the fragment to be dismissed on attach
        close = true;
    }

    /**
     * Used through newInstance; it stores the list position and both callbacks and leaves close
     * false, so the dialog stays open.
     */
    public QuizGameDialogFragment(int position, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {
        this.position = position;
        this.gameRefreshInterface = gameRefreshInterface;
        this.quizInterface = quizInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (close) {
            dismiss();
        }
    }

    /**
     * Back press opens the same close confirmation as the close icon instead of dismissing the
     * dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                openCloseDialog();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQuizGameDialogBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        context = getContext();
        fragmentManager = getParentFragmentManager();
        answersClickListener = this;
        closeDialogInterface = this;
        marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sizeInDP, getResources().getDisplayMetrics());
        // getData must run first, since setValues reads quizDetails and the factors it loads.
        getData();
        setValues();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the WideDialog theme is what getTheme hands to onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    /**
     * The three factors are stored as strings and parsed here; a missing value or non-numeric text
     * makes parsing throw, so the view is never built.
     */
    private void getData() {
        quizDetails = (QuizDetails) MyApplication.getInstance().get("quizDetails");
        // A position in the arguments, set by newInstance, replaces the one given to the
        // constructor.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        streakFactor = Double.parseDouble((String) MyApplication.getInstance().get("streakCount"));
        globalFactorCoins = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorCoins"));
        globalFactorPoints = Double.parseDouble((String) MyApplication.getInstance().get("globalFactorPoints"));

    }

    private void setValues() {
        binding.imgClose.setOnClickListener(view -> openCloseDialog());
        createBackgrounds(nextQuestionIndex);
        // An empty font color means white; any other value goes to Color.parseColor, which throws
        // on text it cannot read.
        if (quizDetails.getQuizQuestions().get(nextQuestionIndex).getFontColor().equals("")) {
            binding.tvQuestion.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvQuestion.setTextColor(Color.parseColor(quizDetails.getQuizQuestions().get(nextQuestionIndex).getFontColor()));
        }
        binding.tvQuestion.setText(quizDetails.getQuizQuestions().get(nextQuestionIndex).getQuestion());
        seconds = Integer.parseInt(quizDetails.getAnswerTime());
        millis = 0;
        // With an answer time of "10", fullTime is "10.0", the same text the timer shows at the
        // start.
        fullTime = seconds + "." + millis;
        binding.tvProgress.setText(seconds + "." + millis);
        binding.tvCorrectAnswersStatic.setText(AppUtil.getTerm("quiz_correct_answers"));
        binding.tvCorrectAnswersNumber.setText(correctAnswers + "");
        binding.tvTotalPagesNumber.setText(quizDetails.getQuizQuestions().size() + "");
        // The bottom ring counts questions: its max is the question count and its progress is the
        // 1-based number of the question on screen.
        binding.progressBarCircularBottom.setMax(quizDetails.getQuizQuestions().size());
        binding.progressBarCircularBottom.setProgress(1);
        binding.tvProgressBottom.setText("1");
        timeAnswerArrayList = new ArrayList<String>();
        // Question 0 is drawn immediately. Its answers and timer start 500 ms later, and
        // nextQuestionIndex then becomes 1.
        new Handler().postDelayed(() -> createAdapterAndCountTime(), 500);
    }

    /**
     * createAdapter must run before the increment, as it reads the question at nextQuestionIndex;
     * afterwards the index points at the following question.
     */
    private void createAdapterAndCountTime(){
        createAdapter(quizDetails);
        nextQuestionIndex++;
        countDownTime();
    }

    /**
     * The dialog gets this fragment as its CloseDialogInterface, whose onCloseButtonClicked below
     * ends the quiz.
     */
    private void openCloseDialog() {
        gamesCloseDialog = new GamesCloseDialog(getActivity(), closeDialogInterface, nextQuestionIndex);
        gamesCloseDialog.createDialog();
        requireActivity().getWindow().setWindowAnimations(R.style.EntryAnimation);
    }

    /**
     * A new adapter and layout manager are made for each question; manager is kept so
     * checkIfGuessed can scroll the current list.
     */
    private void createAdapter(QuizDetails quizDetails) {
        answersAdapter = new AnswersAdapter(context, quizDetails.getQuizQuestions().get(nextQuestionIndex).getQuizAnswers(), answersClickListener, quizDetails.getQuizQuestions().get(nextQuestionIndex));
        binding.rvAnswersRecycler.setAdapter(answersAdapter);
        manager = new LinearLayoutManager(context);
        binding.rvAnswersRecycler.setLayoutManager(manager);
    }

    private void createBackgrounds(Integer pos) {
        if (!quizDetails.getBackgroundImg().equals("")) {
            // The "?ts=" query and the question-image timestamp signature give the cached copy a
            // new key when those timestamps change; the bundled background shows while loading and
            // on error.
            Glide.with(context).load(quizDetails.getBackgroundImg() + "?ts=" + quizDetails.getPicChangeTime()).signature(new ObjectKey(quizDetails.getQuizQuestions().get(pos).getQuestion_img_ts())).error(R.drawable.image_background_games).placeholder(R.drawable.image_background_games).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().into(binding.imgBackground);
        }
        if (!quizDetails.getQuizQuestions().get(pos).getQuestion_img().equals("")){
            binding.ivQuestionBg.setVisibility(View.VISIBLE);
            Glide.with(context).load(quizDetails.getQuizQuestions().get(pos).getQuestion_img() + "?ts=" + quizDetails.getQuizQuestions().get(pos).getQuestion_img_ts()).signature(new ObjectKey(quizDetails.getQuizQuestions().get(pos).getQuestion_img_ts())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().into(binding.ivQuestionBg);
        }else {
            // INVISIBLE rather than GONE keeps the image's space, so the layout does not shift
            // between questions.
            binding.ivQuestionBg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts the countdown and the ring for one question; both run for seconds × 1000 ms, so 10 s
     * gives 10000 ms.
     */
    private void countDownTime() {
        millisInFuture = 1000 * seconds;
        // A 1 ms interval makes onTick fire as often as the main thread allows, so the tenths
        // digit keeps up.
        countDownTimer = new CountDownTimer(millisInFuture, 1) {
            public void onTick(long millisUntilFinished) {
                millisUntilFinish = millisUntilFinished;
                // Whole seconds left, truncated: 7345 ms gives 7.345 and so 7, and 7345 % 1000 =
                // 345 gives a tenths digit of 3, so the label reads "7.3".
                secondsLeft = new BigDecimal(String.valueOf((float) millisUntilFinished / 1000)).intValue();
                if (secondsLeft * 1000 == millisInFuture){
                    binding.tvProgress.setText(secondsLeft + "." + (String.format(MILLISECONDS_FORMAT, 0).substring(0,1)));
                }else {
                    binding.tvProgress.setText(secondsLeft + "." + (String.format(MILLISECONDS_FORMAT, millisUntilFinished % 1000).substring(0,1)));
                }
            }
            // Timeout: nothing is scored, the streak breaks, and with millisUntilFinish at 0 the
            // quiz moves on to the next question or the finish screen.
            public void onFinish() {
                binding.tvProgress.setText(secondsLeft + "." + (String.format(MILLISECONDS_FORMAT, 0).substring(0,1)));
                streakCount = 0;
                millisUntilFinish = 0;
                if (animator != null) {
                    animator.pause();
                }
                binding.progressBarCircular.setProgress(0);
                setAnotherQuestion();
            }
        }.start();
        binding.progressBarCircular.setProgress(0);
        // Given a single target, the animator runs the ring from its current progress, just set to
        // 0, up to 1001 over the answer time.
        animator = ObjectAnimator.ofInt(binding.progressBarCircular, "progress", 1001);
        animator.setDuration(1000 * seconds);
        animator.start();
    }

    /**
     * Called by the adapter on a tap; the rows stop taking taps before the answer is judged.
     */
    @Override
    public void onAnswerClick(LinearLayout llAnswer, int position, QuizQuestion quizQuestion, LinearLayout linearLayout1, TextView textView1, TextView textView2) {
        quizAnswers = quizQuestion.getQuizAnswers();
        disableAnswersClick(quizQuestion.getQuizAnswers());
        checkIfGuessed(llAnswer, position, quizQuestion, linearLayout1, textView1, textView2);
    }

    private void disableAnswersClick(ArrayList<QuizAnswer> quizAnswerDetails) {
        answersAdapter.disableViewsClick();
            for (int i = 0; i < quizAnswerDetails.size(); i++) {
                // getChildAt indexes only the rows now attached to the list, so an index past them
                // returns null and is skipped.
                View view = binding.rvAnswersRecycler.getChildAt(i);
                if (view != null) {
                    LinearLayout linearLayout = view.findViewById(R.id.llAnswer);
                    linearLayout.setEnabled(false);
                }
            }
    }

    @Override
    public void onCloseButtonClicked() {
        // The window stops taking touches so nothing can be tapped while the quiz closes.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // nextQuestionIndex is 0 in the half second before the first answers show and 1 while the first
        // question is on screen. Leaving then closes the quiz without results.
        if (nextQuestionIndex <= 1){
            if (quizInterface != null)
                quizInterface.dismissQuizWithoutResults(quizDetails.getQuizId());

            dismiss();
        }else {
            // Later in the quiz, leaving sends -1 coins and score and reports the game as solved
            // with its list position.
            sendEmptyQuizResults();
            if (gameRefreshInterface != null)
                gameRefreshInterface.onGameSolved(quizDetails.getQuizId(), position);
        }
        // This delayed call runs on both paths; on the later path it is the only dismiss.
        new Handler().postDelayed(() -> dismiss(), 500);
    }

    /**
     * Builds the request for a quiz left early: -1 for coins and score, the quiz id when
     * quizDetails is set, the user id from Settings, and fixed app and action values.
     */
    private void sendEmptyQuizResults() {
        HashMap<String, String> map = new HashMap<>();
        map.put("coins", "-1");
        map.put("score", "-1");
        if (quizDetails != null)
            map.put("quiz_id", quizDetails.getQuizId());
        map.put("key", "YOUR_API_KEY");
        map.put("user_id", Settings.getUserR(context));
        map.put("app_id", "9");
        map.put("action", "1");

        // The view model is scoped to this fragment, so it is created here and cleared along with
        // it.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        mainActivityViewModel.quizInteraction(map, context, null);
    }

    /**
     * Judges row pos by the answer's correct flag "1", styles the rows, stops the timer and
     * schedules what comes next.
     */
    private void checkIfGuessed(LinearLayout llAnswer, int pos, QuizQuestion quizQuestion, LinearLayout linearLayout1, TextView textView1, TextView textView2) {
        Handler delayHandler;
        for (int i = 0; i < quizQuestion.getQuizAnswers().size(); i++) {
            if (i == pos) {
                // Wrong answer: the tapped row turns blue with a red badge, the streak breaks, and
                // the first answer flagged "1" is then shown green.
                if (!(quizQuestion.getQuizAnswers().get(i).getCorrect().equals("1"))) {
                    streakCount = 0;
                    transitionDrawable = new TransitionDrawable(new Drawable[]{getResources().getDrawable(R.drawable.rounded_all_corners_blue), getResources().getDrawable(R.drawable.rounded_corners_answer_black)});
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout1.getLayoutParams();
                    params.leftMargin = marginInPx;
                    linearLayout1.setLayoutParams(params);
                    llAnswer.setBackground(context.getDrawable(R.drawable.rounded_all_corners_blue));
                    linearLayout1.setBackground(context.getDrawable(R.drawable.circle_red));
                    textView1.setTextColor(getResources().getColor(R.color.white));
                    // Only the first correct answer is marked, because both branches below break
                    // after it.
                    for (int j = 0; j < quizQuestion.getQuizAnswers().size(); j++) {
                        if (quizQuestion.getQuizAnswers().get(j).getCorrect().equals("1")) {
                            // A correct row already on screen is restyled after 500 ms.
                            View view = binding.rvAnswersRecycler.getLayoutManager().findViewByPosition(j);
                            if (view != null) {
                                LinearLayout llCorrect = view.findViewById(R.id.llAnswer);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llCorrect.getChildAt(0).getLayoutParams();
                                        params.leftMargin = marginInPx;
                                        llCorrect.getChildAt(0).setLayoutParams(params);
                                        llCorrect.setBackground(context.getDrawable(R.drawable.rounded_all_corners_blue_correct));
                                        llCorrect.getChildAt(0).setBackground(context.getDrawable(R.drawable.circle_green));
                                        TextView textView = (TextView) llCorrect.getChildAt(1);
                                        textView.setTextColor(getResources().getColor(R.color.white));
                                    }
                                }, 500);
                                break;
                            } else {
                                // A correct row off screen is first scrolled to 20 px from the
                                // top, then looked up 100 ms later once it is laid out.
                                int finalJ = j;
                                new Handler().postDelayed(() -> {
                                    manager.scrollToPositionWithOffset(finalJ,20);
                                    new Handler().postDelayed(() -> {
                                        View row = binding.rvAnswersRecycler.getLayoutManager().findViewByPosition(finalJ);
                                        // A row still not laid out keeps its plain look.
                                        if (row == null)
                                            return;
                                        LinearLayout llCorrect = row.findViewById(R.id.llAnswer);
                                        ViewGroup.MarginLayoutParams llParams = (ViewGroup.MarginLayoutParams) llCorrect.getChildAt(0).getLayoutParams();
                                        llParams.leftMargin = marginInPx;
                                        llCorrect.getChildAt(0).setLayoutParams(llParams);
                                        llCorrect.setBackground(context.getDrawable(R.drawable.rounded_all_corners_blue_correct));
                                        llCorrect.getChildAt(0).setBackground(context.getDrawable(R.drawable.circle_green));
                                        TextView textView = (TextView) llCorrect.getChildAt(1);
                                        textView.setTextColor(getResources().getColor(R.color.white));
                                    }, 100);
                                }, 500);
                                break;
                            }
                        }
                    }
                } else {
                    // Correct answer: it is counted and scored at once from the time left at the
                    // last tick, then styled green with its text fading from grey to white over
                    // 300 ms.
                    correctAnswers++;
                    streakCount++;
                    // calculatePoints must run while streakCount already includes this answer but
                    // before the streak step below raises streakFactor.
                    calculatePoints();
                    transitionDrawable = new TransitionDrawable(new Drawable[]{getResources().getDrawable(R.drawable.rounded_all_corners_blue), getResources().getDrawable(R.drawable.rounded_corners_answer_black)});
                    llAnswer.setBackground(transitionDrawable);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout1.getLayoutParams();
                    params.leftMargin = marginInPx;
                    linearLayout1.setLayoutParams(params);
                    llAnswer.setBackground(context.getDrawable(R.drawable.rounded_all_corners_blue_correct));
                    linearLayout1.setBackground(context.getDrawable(R.drawable.circle_green));
                    textView1.setTextColor(getResources().getColor(R.color.white));
                    ObjectAnimator textColorAnimator = ObjectAnimator.ofInt(textView2, "textColor",
                            getResources().getColor(R.color.kali_grey), getResources().getColor(R.color.white));
                    textColorAnimator.setEvaluator(new ArgbEvaluator());
                    textColorAnimator.setDuration(300);
                    textColorAnimator.start();

                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        public void run() {
                            transitionDrawable = new TransitionDrawable(new Drawable[]{getResources().getDrawable(R.drawable.rounded_corners_answer_black), getResources().getDrawable(R.drawable.rounded_all_corners_blue)});
                        }
                    }, 1000);
                }
            }
        }
        countDownTimer.cancel();
        animator.pause();
        // Worked example with a stored factor of 1: the second correct answer in a row scores with
        // bonus 1 and raises the factor to 3, and the third scores with 3 and raises it to 6. The
        // badge shows at 2 s and the next question at 3 s; without a streak the next question
        // comes at 2 s.
        if (streakCount >= 2) {
            streakFactor += streakCount;
            nextQuestionHandler.postDelayed(() -> {
                binding.rvAnswersRecycler.setVisibility(View.INVISIBLE);
                showStreak(streakCount);
                       }, 2000);
            nextQuestionHandler.postDelayed(() -> {
                setAnotherQuestion();
                if (quizCompleted) {
                    binding.rvAnswersRecycler.setVisibility(View.GONE);
                } else {
                    binding.rvAnswersRecycler.setVisibility(View.VISIBLE);
                }
            }, 3000);
        } else {
            nextQuestionHandler.postDelayed(() -> setAnotherQuestion(), 2000);
        }
        binding.tvCorrectAnswersStatic.setText(AppUtil.getTerm("quiz_correct_answers"));
        binding.tvCorrectAnswersNumber.setText(" " + correctAnswers);
    }

    /**
     * Shows the question at nextQuestionIndex or, once past the last one, ends the quiz.
     */
    private void setAnotherQuestion() {
        // Skips everything once the fragment is detached, since the timer and posted callbacks can
        // still run after that.
        if (isAdded()) {
            // nextQuestionIndex is the index of the next question to show. It is raised only after
            // a question is displayed.
            if (nextQuestionIndex < quizDetails.getQuizQuestions().size()) {
                binding.tvQuestion.setText(quizDetails.getQuizQuestions().get(nextQuestionIndex).getQuestion());
                // The old adapter's clicks are turned back on before it is replaced by one for the
                // new question.
                answersAdapter.enableViewsClick();
                createAdapter(quizDetails);
                createBackgrounds(nextQuestionIndex);
                if (quizDetails.getQuizQuestions().get(nextQuestionIndex).getFontColor().equals("")) {
                    binding.tvQuestion.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvQuestion.setTextColor(Color.parseColor(quizDetails.getQuizQuestions().get(nextQuestionIndex).getFontColor()));
                }
                nextQuestionIndex++;
                seconds = Integer.parseInt(quizDetails.getAnswerTime());
                binding.progressBarCircular.setProgress(0);
                millis = 0;
                binding.tvProgress.setText(seconds + "." + millis);
                binding.tvTotalPagesNumber.setText(quizDetails.getQuizQuestions().size() + "");
                // After the increment the index is the 1-based number of the shown question: index
                // 2 of 5 shows 3.
                binding.progressBarCircularBottom.setProgress(nextQuestionIndex);
                binding.tvProgressBottom.setText(nextQuestionIndex + "");
                countDownTime();
            } else {
                quizCompleted = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The quiz object, with its changes, is written back under the key that getData
                // read.
                MyApplication.getInstance().set("quizDetails", quizDetails);
                // When MyApplication.wasInBackground is set, the finish screen is left to
                // onResume, which finds nextQuestionIndex equal to the question count.
                if (!MyApplication.wasInBackground) {
                    // A total below 1 is reported as 0 coins.
                    if (coinsWon < 1) {
                        coinsWon = 0;
                    }
                    openFinishScreen(coinsWon);
                }
            }
        }
    }

    /**
     * Marks the quiz solved, notifies the list, closes any open confirmation dialog and shows the
     * result dialog in the parent fragment manager, then dismisses this dialog 500 ms later.
     */
    private void openFinishScreen(double coinsWon) {
        // Math.round rounds half up: 12.5 coins become 13 and 12.4 become 12.
        int coins = (int) Math.round(coinsWon);
        if (quizCompleted) {
            quizDetails.setGameSolved(true);
            if (gameRefreshInterface != null)
                gameRefreshInterface.onGameSolved(quizDetails.getQuizId(), position);
            if (gamesCloseDialog != null) {
                gamesCloseDialog.dismiss();
            }
            GamesFinishDialogFragment gamesFinishDialogFragment = GamesFinishDialogFragment.newInstance(gameRefreshInterface, position);
            Bundle bundle = new Bundle();
            bundle.putString("coins", String.valueOf(coins));
            // Points are formatted with no decimals, rounding half up, so 7.5 gives "8".
            bundle.putString("points", String.format("%.0f",pointsWon));
            bundle.putString("gameTypeName", "quizGame");
            bundle.putString("correctAnswers", String.valueOf(correctAnswers));
            bundle.putString("totalAnswers", String.valueOf(quizDetails.getQuizQuestions().size()));
            bundle.putString("game_id", quizDetails.getQuizId());
            gamesFinishDialogFragment.setArguments(bundle);
            gamesFinishDialogFragment.show(fragmentManager, null);
            new Handler().postDelayed(() -> dismiss(), 500);
        }
    }

    /**
     * The formula reduces to the factor times the time left: with a full time of 10.0 and 7.3
     * left, the difference is 2.7 and 10.0 - 2.7 gives about 7.3, so a coin factor of 2 adds about
     * 14.6. During a streak, streakFactor is added to both totals.
     */
    private void calculatePoints() {
        // This takes the tenths digit of the remaining milliseconds. The value is 0 after a
        // timeout or pause, because millisUntilFinish is cleared there.
        String tenthsDigit = String.format(MILLISECONDS_FORMAT, millisUntilFinish % 1000).substring(0,1);
        int millisLeftAnswer = Integer.parseInt(tenthsDigit);
        binding.tvProgress.setText(secondsLeft + "." + tenthsDigit);
        timeAnswer = secondsLeft + "." + millisLeftAnswer;
        // Both texts have the form "seconds.tenths", so parsing gives values such as 7.3 and 10.0.
        double doubleTimeAnswer = Double.parseDouble(timeAnswer);
        double doubleFullTime = Double.parseDouble(fullTime);
        double doubleTimeAnswerDifference = doubleFullTime - doubleTimeAnswer;
        timeAnswerArrayList.add(timeAnswer);
        if (streakCount >= 2) {
            coinsWon += globalFactorCoins * (doubleFullTime - doubleTimeAnswerDifference) + streakFactor;
            pointsWon += globalFactorPoints * (doubleFullTime - doubleTimeAnswerDifference) + streakFactor;
        } else {
            coinsWon += globalFactorCoins * (doubleFullTime - doubleTimeAnswerDifference);
            pointsWon += globalFactorPoints * (doubleFullTime - doubleTimeAnswerDifference);
        }
    }

    /**
     * Grows the badge to 1.5 times over 400 ms and back over 400 ms, then hides it at 900 ms; the
     * timer is cancelled again so nothing ticks behind it.
     */
    private void showStreak(int streakCount) {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        binding.rlStreakLayout.setVisibility(View.VISIBLE);
        binding.tvStreakStatic.setText(AppUtil.getTerm("quiz_streak"));
        binding.tvStreak.setText("X" + streakCount);
        binding.rlStreakLayout.animate().scaleX(1.5f).scaleY(1.5f).setDuration(400).withEndAction(() -> binding.rlStreakLayout.animate().scaleX(1f).scaleY(1f).setDuration(400));
        new Handler().postDelayed(() -> binding.rlStreakLayout.setVisibility(View.INVISIBLE), 900);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the countdown, or the next question still to come after an
        // answer, and breaks the streak. On return, onResume moves to the next question rather
        // than resuming this one.
        nextQuestionHandler.removeCallbacksAndMessages(null);
        // countDownTime sets the timer and the animator together, so animator is set whenever the
        // timer is.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            streakCount = 0;
            millisUntilFinish = 0;
            animator.pause();
            binding.progressBarCircular.setProgress(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An instance without the quiz callback, as made by the no-arg constructor, closes itself.
        if (quizInterface == null)
            dismiss();
        if (context != null) {
            Util.collectUserStats(context, "221");
        }

        // If the last question was on screen at pause, nextQuestionIndex already equals the count,
        // so returning ends the quiz with the current totals.
        if (nextQuestionIndex == quizDetails.getQuizQuestions().size() && quizStarted) {
            quizCompleted = true;
            openFinishScreen(coinsWon);
        } else if (nextQuestionIndex < quizDetails.getQuizQuestions().size() && quizStarted) {
            // A streak badge cancelled at pause leaves the answers hidden.
            binding.rvAnswersRecycler.setVisibility(View.VISIBLE);
            setAnotherQuestion();
        }
        // Set after the checks, so the first resume, which follows onCreateView, moves nothing on.
        quizStarted = true;
    }

    public static QuizGameDialogFragment newInstance(int position, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {
        Bundle bundle = new Bundle();
        QuizGameDialogFragment quizGameDialogFragment = new QuizGameDialogFragment(position, gameRefreshInterface,  quizInterface);
        // getData reads the position back from the arguments.
        bundle.putInt("position", position);
        quizGameDialogFragment.setArguments(bundle);
        return quizGameDialogFragment;
    }

    /**
     * Sets the tvProgress text in thumbView and draws the view into a bitmap drawable. thumbView
     * must be set and hold tvProgress; measuring with UNSPECIFIED gives its natural size, and a
     * zero width or height makes createBitmap throw.
     */
    public Drawable getThumb(int progress) {
        TextView tvProgress = thumbView.findViewById(R.id.tvProgress);
        tvProgress.setText("" + progress);
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(
                thumbView.getMeasuredWidth(),
                thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(),
                thumbView.getMeasuredHeight());
        thumbView.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

}
