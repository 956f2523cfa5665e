/*
 * Runs a fund risk questionnaire and routes the user on by its outcome. onInit picks a starting
 * point from the intent and a resource mode. It either requests the company list (function 210)
 * directly or first sends a risk-start query (500), whose reply then requests the list. The
 * company-list reply either opens account opening or, under code "100", shows risk tips or goes
 * straight to action 17, which requests the question rows (504). Questions are parsed once into
 * parallel per-row arrays and rendered one at a time, while goNext, goPrevious and submit keep
 * answerHistory in step with currentQuestion. The scoring reply (505) sets resultType, and action
 * 16 routes to account opening or to a trade screen chosen by modeId.
 */
package com.gf.control.trade.fund;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.model.config.StockRecord;
import com.gf.c.MessageReader;
import com.gf.c.send.GameRequests;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 风险测评/调查
 *
 */
public class FundRiskAndTesting extends TradeWindow implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request sender shared by every query on this screen; created in onInit before any request.
     */
    GameRequests riskService;
    // 取自 R.dimen.fundTesting
    private int fundTestingMode = 0;

    /**
     * Column 2 and column 0 of the company grid, passed on to account opening as com_names and
     * com_codes.
     */
    private String[] companyNames = null;
    private String[] companyCodes = null;
    /**
     * Outcome set by replies: 1 when no questions came back, 2 after scoring, 4 after scoring with
     * a modeId from 1 to 21; action 16 does nothing for 0.
     */
    private int resultType = 0;
    private LinearLayout questionShell = null;
    private Button submitButton = null;
    private Button upButton = null;
    private Button downButton = null;
    private Button backButton = null;
    private LinearLayout optionContainer = null;
    private TextView questionTitleView = null;
    private RadioGroup optionGroup = null;
    private RadioButton optionButton = null;
    /**
     * Parallel arrays with one entry per reply row; each row is one answer option of the question
     * numbered in questionNos.
     */
    private String[] questionNos = null;
    private String[] answerTexts = null;
    private String[] answerLevels = null;
    private String[] answerScores = null;
    private String[] questionTitles = null;
    /**
     * Number of the rendered question as text; set only when at least one row matches it.
     */
    private String currentKey = "";
    /**
     * Per-question lists rebuilt on each render: option labels, their levels, their scores and the
     * title from the first matching row.
     */
    private ArrayList optionLabels = null;
    private ArrayList selectedLevels = null;
    private ArrayList selectedScores = null;
    private ArrayList questionTitleList = null;
    /**
     * Rows matched so far for the current question; the title is taken from the first.
     */
    private int matchCount = 0;
    /**
     * 1-based number of the question on screen; it is 0 only before the first render.
     */
    private int currentQuestion = 0;
    /**
     * Count of distinct question numbers, not of rows.
     */
    private int totalQuestions = 0;

    /**
     * -1 also means the questions are not yet parsed; loadQuestions parses only in that state.
     */
    private int lastAction = -1;// 前一次的动作：0：向上 1：向下
    /**
     * Also 0 after goPrevious, which makes renderQuestion restore the earlier choice.
     */
    private int answerState = -1;// 答题状态：1：已选择答案
    private int isLastQuestion = -1;// 是否答“最后一题”：0：是 -1：否
    /**
     * Id of the RadioGroup; option i gets id radioGroupId + i + 1, so option ids never equal the
     * group id.
     */
    private final int radioGroupId = 10001000;
    /**
     * Chosen option index for each question, stored at question number minus 1.
     */
    private int[] selectedIndexes = null;
    /**
     * Letter and score of the current choice, copied into the history entry by goNext and submit.
     */
    private String selectedCode = "";
    private String selectedText = "";
    /**
     * Entries of {question number, letter, score} in question order, sent whole by submitAnswers.
     */
    private ArrayList answerHistory = null;
    private String lastAnswer[];
    /**
     * "100" marks the path that shows risk tips and continues; any other value sends the
     * company-list reply straight to account opening.
     */
    private String riskLevelCode = "";
    private String riskLevel = "";

    private int isCompanyAccount = 0;// 0:选择调查类型 1:直接调用已开户公司调查方式
    private int modeId = -1;
    private String fundCode = "";


    @Override
    public void onInit() {
        riskService = new GameRequests();
        this.setContentView(R.layout.user_fund_risk_testing);
        // The redemption screen passes 1 here, which skips the type choice and starts with the
        // risk-start query.
        isCompanyAccount = getIntent().getIntExtra("isFundCompanyAccount", 0);
        modeId = this.getIntent().getIntExtra("modeID", 0);
        fundCode = this.getIntent().getStringExtra("fundCode");

        // 测评问题
        answerHistory = new ArrayList();
        currentQuestion = 0;
        riskLevelCode = "";
        if (isCompanyAccount == 0) {// 选择调查类型
            fundTestingMode = this.getResources().getInteger(
                    R.dimen.fundTesting);
            // Mode 0 goes straight to the company list with "100" preset; mode 1 first asks for
            // the risk start; any other value closes the screen.
            if (fundTestingMode == 0) {
                riskLevelCode = "100";
                this.requestCompanyList();
            } else if (fundTestingMode == 1) {
                requestRiskStart();
            } else {
                String title = this.getResources().getString(
                        R.string.title_fund);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("mode_id", 6);
                this.finish();
            }
        } else {
            // 直接调用已开户公司调查方式
            requestRiskStart();
        }
    }

    /**
     * The reply (function 500) carries a risk code that decides how the company-list reply is
     * handled.
     */
    private void requestRiskStart() {
        String[] riskStartParams = new String[3];
        riskStartParams[0] = "Z";
        riskStartParams[1] = StockRecord.acquire().prefix;
        riskStartParams[2] = null;

        riskService.sendOp500(riskStartParams,
                500, true, networkListener);
    }

    // 可开户公司列表
    private void requestCompanyList() {
        // The reply is function 210, parsed as a grid in onDataReceived.
        String[] companyListParams = new String[4];
        companyListParams[0] = "Z";
        companyListParams[1] = StockRecord.acquire().prefix;
        companyListParams[2] = null;
        companyListParams[3] = StockRecord.acquire().suffix;

        riskService.sendOp210(companyListParams,
                210, true, networkListener);
    }

    // 题目类型/问题
    private void requestQuestions() {
        // The reply is function 504, holding the question rows.
        String[] questionParams = new String[4];
        questionParams[0] = "Z";
        questionParams[1] = StockRecord.acquire().prefix;
        questionParams[2] = StockRecord.acquire().stockName;
        questionParams[3] = StockRecord.acquire().suffix;

        riskService.sendOp504(questionParams,
                504, true, networkListener);
    }

    private void submitAnswers() {
        // Sends every entry of answerHistory; onClick completes it to one entry per question
        // first.
        riskService.sendNamesList(
                "Z",
                StockRecord.acquire().prefix,
                StockRecord.acquire().stockName,
                StockRecord.acquire().suffix, answerHistory,
                true, networkListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onResult(int nAction, Bundle bundle) {
        // A new bundle per call; only the branches that start another screen fill it.
        Bundle bundlex = new Bundle();

        // Action 17 continues once risk tips are accepted or absent; in mode 0 without a company
        // account it goes to account opening instead of questions.
        if (nAction == 17) {
            if (isCompanyAccount == 0) {
                if (fundTestingMode == 0) {
                    bundlex.putStringArray("com_names", companyNames);
                    bundlex.putStringArray("com_codes", companyCodes);
                    this.startActivityWithBundle(FundOpenAccount.class, bundlex);
                    this.finish();
                } else if (fundTestingMode == 1) {
                    this.requestQuestions();
                }
            } else {
                this.requestQuestions();
            }

        } else if (nAction == 18) {
            // Action 18 closes the screen without routing anywhere.
            String title = this.getResources().getString(R.string.title_fund);
            bundlex.putString("title", title);
            bundlex.putInt("mode_id", 6);
            this.finish();
        } else if (nAction == 16) {

            // Results 1, 2 and 3 all lead to account opening with the company lists.
            if (resultType == 1) {
                bundlex.putStringArray("com_names", companyNames);
                bundlex.putStringArray("com_codes", companyCodes);
                this.startActivityWithBundle(FundOpenAccount.class, bundlex);
                this.finish();
            } else if (resultType == 2) {
                bundlex.putStringArray("com_names", companyNames);
                bundlex.putStringArray("com_codes", companyCodes);
                this.startActivityWithBundle(FundOpenAccount.class, bundlex);
                this.finish();
            } else if (resultType == 3) {
                bundlex.putStringArray("com_names", companyNames);
                bundlex.putStringArray("com_codes", companyCodes);
                this.startActivityWithBundle(FundOpenAccount.class, bundlex);
                this.finish();
            } else if (resultType == 4) {
                // Example: modeId 19 opens FundRansom with the intent's fundCode, while modeId 3
                // passes "0", which FundRansom treats as no code. A modeId with no case starts
                // nothing, but the screen still closes.
                switch (modeId) {
                    case 1:
                        this.startActivity2(FundSubscription.class);
                        break;
                    case 2:
                        this.startActivity2(FundApplyFor.class);
                        break;
                    case 3:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", "0");
                        this.startActivityWithBundle(FundRansom.class, bundlex);
                        break;
                    case 4:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", null);
                        this.startActivityWithBundle(FundQuery.class, bundlex);
                        break;
                    case 5:
                        this.startActivity2(FundTransfer.class);
                        break;
                    case 7:
                        this.startActivity2(FundShareMode.class);
                        break;
                    case 8:
                        bundlex.putInt("mode_id", 6);
                        bundlex.putString("code", null);
                        this.startActivityWithBundle(FundQuery.class, bundlex);
                        break;
                    case 9:
                        bundlex.putInt("mode_id", 3);
                        bundlex.putString("code", null);
                        this.startActivityWithBundle(FundQuery.class, bundlex);
                        break;
                    case 13:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundSubscription.class, bundlex);
                        break;
                    case 14:
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundSubscription.class, bundlex);
                        break;
                    case 15:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundSubscription.class, bundlex);
                        break;
                    case 16:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundApplyFor.class, bundlex);
                        break;
                    case 17:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundApplyFor.class, bundlex);
                        break;
                    case 18:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundApplyFor.class, bundlex);
                        break;
                    case 19:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundRansom.class, bundlex);
                        break;
                    case 20:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundRansom.class, bundlex);
                        break;
                    case 21:
                        bundlex.putInt("mode_id", 0);
                        bundlex.putString("code", fundCode);
                        this.startActivityWithBundle(FundRansom.class, bundlex);
                        break;
                }
                this.finish();
            }
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader) {
        // One reader over the body; each branch must read fields in the order the reply holds
        // them.
        MessageReader gr = new MessageReader(reader.header.mBodyBuffer);

        if (reader.header.mSFuncNo == 500) {
            String riskCode = gr.readString();
            String riskStr = gr.readText();
            // Either way the code is stored and the company list is fetched; only "100" later
            // leads to the tips and question path.
            if (riskCode.equalsIgnoreCase("100")) {
                if (StringUtils.isEmpty(riskStr)) {
                }
                riskLevelCode = riskCode;
                this.requestCompanyList();
            } else {
                riskLevelCode = riskCode;
                this.requestCompanyList();
            }
        } else if (reader.header.mSFuncNo == 210) {
            // Grid columns used: 0 for company codes, 2 for company names.
            String tables[][] = riskService.parseGrid(reader.header.mBodyBuffer);

            companyNames = tables[2];
            companyCodes = tables[0];

            if (riskLevelCode.equalsIgnoreCase("100")) {
                // 如果没有风险提示，则直接继续
                String riskTips = riskService.lastString;
                // Missing or empty tips go directly to action 17, as if accepted.
                if (riskTips != null && riskTips.length() > 0) {
                    DialogUtils.showTwoButtonDialog(this, "风险提示", riskTips, "接受",
                            "不接受", new FundRiskDialogListener(this));
                } else {
                    this.onResult(17, (Bundle) null);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArray("com_names", companyNames);
                bundle.putStringArray("com_codes", companyCodes);
                this.startActivityWithBundle(FundOpenAccount.class, bundle);
                this.finish();
            }
        } else if (reader.header.mSFuncNo == 504) {
            // Number of rows that follow, one per answer option.
            short len = gr.readShort();

            if (len <= 0) {
                this.showToast("暂无风险测评试题！");
                // Result 1 leads to account opening once action 16 runs.
                resultType = 1;
            } else {
                this.loadQuestions(len, gr);
            }
        } else if (reader.header.mSFuncNo == 505) {
            final String level = gr.readString();
            final String desc = gr.readText();
            final String score = gr.readString();

            resultType = 2;
            riskLevel = level;
            // Any modeId from 1 to 21 routes to a trade screen rather than to account opening.
            if (modeId >= 1 && modeId <= 21) {
                resultType = 4;
            }

            StringBuffer sb = new StringBuffer();
            sb.append("测评分数：" + score);
            sb.append("\n客户风险等级：" + level);
            sb.append("\n客户风险等级说明：" + "\n      " + desc);

            this.showToast("测评结果:" + sb.toString());
            // Routes on to the trade screen or to account opening.
            this.onResult(16, null);
        }
    }

    @Override
    public void handleException(Exception ex) {

    }

    @Override
    public void onTeardown() {

    }


    /**
     * Example: question 2 of 5 gives the fund-testing title followed by "-第2题/共5题".
     */
    private void updateTitle() {
        Resources r = this.getResources();
        this.setTitle2(r.getString(R.string.title_fundTesting) + "-第"
                + currentQuestion + "题/共" + totalQuestions + "题");
    }

    /**
     * 加载问题
     */
    private void loadQuestions(int len, MessageReader g) {
        // Parsing and button wiring run only on the first call; later calls only re-render.
        if (lastAction == -1) {
            // 取控件
            questionShell = (LinearLayout) findViewById(R.id.linearLayout_outer_shell_risk_testing_esercises);
            submitButton = (Button) findViewById(R.id.btn_submit_risk_testing_esercises);
            upButton = (Button) findViewById(R.id.btn_up_risk_testing_esercises);
            downButton = (Button) findViewById(R.id.btn_down_risk_testing_esercises);
            backButton = (Button) findViewById(R.id.btn_back_risk_testing_esercises);
            // 绑定事件
            submitButton.setOnClickListener(this);
            upButton.setOnClickListener(this);
            downButton.setOnClickListener(this);
            backButton.setOnClickListener(this);

            // 解析问题
            questionNos = new String[len];
            answerTexts = new String[len];
            answerLevels = new String[len];
            answerScores = new String[len];
            questionTitles = new String[len];

            HashSet hs = new HashSet();

            // Each row is read as number, title, level, score and text, in that order; reading in
            // any other order would shift every later row.
            for (int i = 0; i < len; i++) {
                final String qn = g.readString();
                final String qt = g.readText();
                final String al = g.readString();
                final String as = g.readString();
                final String at = g.readText();

                questionNos[i] = qn;
                questionTitles[i] = qt;
                answerLevels[i] = al;
                answerScores[i] = as;
                answerTexts[i] = at;

                hs.add(qn);
            }

            // Example: 3 questions with 4 options each arrive as 12 rows but give totalQuestions
            // 3.
            totalQuestions = hs.size();

            selectedIndexes = new int[totalQuestions];
        }

        this.renderQuestion();
    }

    /**
     * 添加选项
     */
    private void addOption(int i) {
        // Question numbers are compared as text with the decimal form of currentQuestion, so "01"
        // would not match question 1.
        if (questionNos[i].equalsIgnoreCase(currentQuestion + "")) {
            matchCount++;

            currentKey = currentQuestion + "";

            final String answerText = answerTexts[i];

            selectedLevels.add(answerLevels[i]);
            selectedScores.add(answerScores[i]);
            if (matchCount == 1) {
                questionTitleList.add(questionTitles[i]);
            }

            String al = answerLevels[i];
            String str = "";
            // Levels "1" to "12" become letters A to L; for example, level "3" with text "X" gives
            // "C、X". Any other level yields an empty label.
            if (al.equalsIgnoreCase("1")) {
                str = "A、" + answerText;
            } else if (al.equalsIgnoreCase("2")) {
                str = "B、" + answerText;
            } else if (al.equalsIgnoreCase("3")) {
                str = "C、" + answerText;
            } else if (al.equalsIgnoreCase("4")) {
                str = "D、" + answerText;
            } else if (al.equalsIgnoreCase("5")) {
                str = "E、" + answerText;
            } else if (al.equalsIgnoreCase("6")) {
                str = "F、" + answerText;
            } else if (al.equalsIgnoreCase("7")) {
                str = "G、" + answerText;
            } else if (al.equalsIgnoreCase("8")) {
                str = "H、" + answerText;
            } else if (al.equalsIgnoreCase("9")) {
                str = "I、" + answerText;
            } else if (al.equalsIgnoreCase("10")) {
                str = "J、" + answerText;
            } else if (al.equalsIgnoreCase("11")) {
                str = "K、" + answerText;
            } else if (al.equalsIgnoreCase("12")) {
                str = "L、" + answerText;
            }

            optionLabels.add(str);
        }
    }

    /**
     * 问题页面
     */
    private void renderQuestion() {
        // 初始控件

        if (optionGroup != null) {
            optionGroup.removeAllViews();
        }

        if (optionContainer != null) {
            optionContainer.removeAllViews();
        }

        if (questionShell != null) {
            questionShell.removeAllViews();
        }

        // The first render shows next and back; later renders drop the old view references, which
        // are rebuilt below.
        if (currentQuestion == 0) {
            downButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        } else {
            optionContainer = null;
            questionTitleView = null;
            optionGroup = null;
            optionButton = null;
        }

        // Per-question state is reset so options of the previous question never carry over.
        currentKey = "";
        questionTitleList = null;
        questionTitleList = new ArrayList();
        selectedLevels = null;
        selectedLevels = new ArrayList();
        selectedScores = null;
        selectedScores = new ArrayList();
        optionLabels = null;
        optionLabels = new ArrayList();
        matchCount = 0;

        // The first render moves from 0 to question 1, held at or below totalQuestions.
        if (currentQuestion == 0) {
            answerState = -1;
            currentQuestion++;

            if (currentQuestion > totalQuestions) {
                currentQuestion = totalQuestions;
            }
        }

        matchCount = 0;
        // Scans every row and keeps only those of the current question through addOption.
        for (int i = 0; i < questionNos.length; i++) {
            this.addOption(i);
        }

        this.updateTitle();
        // 创建一个线性布局，内嵌RadioGroup
        optionContainer = new LinearLayout(this);
        optionContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        optionContainer.setOrientation(LinearLayout.VERTICAL);
        questionShell.addView(optionContainer);

        // 题目选项
        for (int i = 0; i < optionLabels.size(); i++) {
            // Example: the third option (i = 2) gets id 10001003.
            final int id = radioGroupId + i + 1;
            // The title and the RadioGroup are created with the first option, so a question with
            // no matching rows shows only an empty container.
            if (i == 0) {
                // 添加一个标题TextView
                questionTitleView = new TextView(this);
                questionTitleView.setText(this.currentKey + "："
                        + questionTitleList.get(i));
                questionTitleView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                questionTitleView.getPaint().setFakeBoldText(true);
                optionContainer.addView(questionTitleView);
                // 添加一个RadioGroup
                optionGroup = new RadioGroup(this);
                optionGroup.setId(radioGroupId);
                optionGroup.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                optionContainer.addView(optionGroup);
                // The listener is attached before any button is added, so the check call below
                // fires it as well.
                optionGroup.setOnCheckedChangeListener(this);
            }
            // 添加一个RadioButton
            optionButton = new RadioButton(this);
            optionButton.setId(id);
            optionButton.setText(optionLabels.get(i) + "");
            optionButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            optionGroup.addView(optionButton);

            // After goPrevious, checking the stored option fires onCheckedChanged, which restores
            // answerState 1 and the letter and score, so next works without choosing again.
            if (answerState == 0 && i == selectedIndexes[currentQuestion - 1]) {
                optionGroup.check(radioGroupId + i + 1);
            }
        }
    }

    /**
     * 前一题按钮
     */
    private void goPrevious() {
        // Going back from question 1 clears the whole history.
        if (currentQuestion == 1) { // 第一题
            answerHistory.removeAll(answerHistory);
            isLastQuestion = -1;
        } else {
            // If the last question was answered and submit already filled the history, that
            // question's entry at index currentQuestion-1 goes first.
            if (isLastQuestion == 0) { // 最后一题
                if (answerHistory.size() == totalQuestions) {
                    answerHistory.remove(currentQuestion - 1);
                }
            }

            // Drops the previous question's entry, which goNext adds again. Example: on question 3
            // of 3 with entries for 1 and 2, removing index 1 leaves only question 1's entry
            // before moving back to question 2.
            answerHistory.remove(currentQuestion - 2);
        }

        if (answerHistory.size() > 0) {
            for (int i = 0; i < answerHistory.size(); i++) {
                String[] answer = (String[]) answerHistory.get(i);
            }
        }

        // answerState 0 asks renderQuestion to re-check the stored option.
        lastAction = 0;
        answerState = 0;
        // 如果提交按钮可用，则隐藏
        if (submitButton.isEnabled()) {
            submitButton.setVisibility(View.GONE);
        }

        currentQuestion--;
        // Keeps the question number at 1 or above.
        if (currentQuestion <= 0) {
            currentQuestion = 1;
        }

        // On question 1 the previous button is hidden.
        if (currentQuestion > 1) {
            downButton.setVisibility(View.VISIBLE);
            this.renderQuestion();
        } else {
            upButton.setVisibility(View.GONE);
            downButton.setVisibility(View.VISIBLE);
            this.renderQuestion();
        }
    }

    /**
     * 下一题按钮
     */
    private void goNext() {
        // Requires a selection on this question before moving on.
        if (answerState != 1) {
            this.showToast("请选择您对该试题的答案！");
        } else {
            lastAnswer = null;
            lastAnswer = new String[]{currentQuestion + "", selectedCode,
                    selectedText};

            // Entries are appended, so history order follows question order as long as goPrevious
            // trims it on the way back.
            answerHistory.add(lastAnswer);

            lastAction = 1;
            answerState = -1;
            currentQuestion++;

            // Keeps the question number at or below the question count.
            if (currentQuestion > totalQuestions) {
                currentQuestion = totalQuestions;
            }

            // Submit appears only on the last question, where next is hidden.
            if (currentQuestion < totalQuestions) {
                // 如果提交按钮可用，则隐藏
                if (submitButton.isEnabled()) {
                    submitButton.setVisibility(View.GONE);
                }
                upButton.setVisibility(View.VISIBLE);
                this.renderQuestion();
            } else {
                submitButton.setVisibility(View.VISIBLE);
                upButton.setVisibility(View.VISIBLE);
                downButton.setVisibility(View.GONE);
                this.renderQuestion();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any selection marks the question answered; isLastQuestion records whether it is the last
        // one, which submit checks.
        answerState = 1;

        // 如果为最后一题
        if (currentQuestion == totalQuestions) {
            isLastQuestion = 0;
        } else {
            isLastQuestion = -1;
        }
        if (group.getId() == radioGroupId) {
            // 选中的位置
            selectedIndexes[currentQuestion - 1] = checkedId - radioGroupId - 1;
            // 根据index对应到相应的答案及等级
            String al = "";

            // The score is taken from the chosen position, and the letter comes from that position
            // plus one; for example, index 1 gives "B".
            for (int i = 0; i < selectedScores.size(); i++) {
                if (i == selectedIndexes[currentQuestion - 1]) {
                    selectedText = selectedScores.get(i).toString();
                    al = (selectedIndexes[currentQuestion - 1] + 1) + "";
                }
            }

            selectedCode = "";

            if (al.equalsIgnoreCase("1")) {
                selectedCode = "A";
            } else if (al.equalsIgnoreCase("2")) {
                selectedCode = "B";
            } else if (al.equalsIgnoreCase("3")) {
                selectedCode = "C";
            } else if (al.equalsIgnoreCase("4")) {
                selectedCode = "D";
            } else if (al.equalsIgnoreCase("5")) {
                selectedCode = "E";
            } else if (al.equalsIgnoreCase("6")) {
                selectedCode = "F";
            } else if (al.equalsIgnoreCase("7")) {
                selectedCode = "G";
            } else if (al.equalsIgnoreCase("8")) {
                selectedCode = "H";
            } else if (al.equalsIgnoreCase("9")) {
                selectedCode = "I";
            } else if (al.equalsIgnoreCase("10")) {
                selectedCode = "J";
            } else if (al.equalsIgnoreCase("11")) {
                selectedCode = "K";
            } else if (al.equalsIgnoreCase("12")) {
                selectedCode = "L";
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit_risk_testing_esercises) { // 提交
            // Submit needs an answer chosen on the last question.
            if (isLastQuestion != 0) {
                this.showToast("请选择您对该试题的答案！");
            } else {
                lastAnswer = null;
                lastAnswer = new String[]{currentQuestion + "", selectedCode,
                        selectedText};
                // A repeated submit replaces the last entry, so the final question appears once.
                // Example: with 3 questions and 3 entries, index 2 is removed and the new answer
                // added, keeping 3 entries.
                if (answerHistory.size() == totalQuestions) {
                    answerHistory.remove(totalQuestions - 1);
                }
                answerHistory.add(lastAnswer);
                this.submitAnswers();
            }
        } else if (v.getId() == R.id.btn_up_risk_testing_esercises) { // 上一题
            this.goPrevious();
        } else if (v.getId() == R.id.btn_down_risk_testing_esercises) { // 下一题
            this.goNext();
        } else if (v.getId() == R.id.btn_back_risk_testing_esercises) { // 返回
            // Back only closes the screen.
            String title = this.getResources().getString(R.string.title_fund);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putInt("mode_id", 6);
            this.finish();
        }
    }
}
