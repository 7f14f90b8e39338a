/*
 * Models an exam question response as a four-level tree: one ResultBean holds a RankVoBean with
 * score and rank strings plus a list of QuestionListBean groups; each group has an int
 * questionType, a score and a list of QuestionVosBean questions; each question has an id, a title,
 * an answer string and a list of OptionsBean. Every getter returns the stored object or list
 * itself, so a caller that flips an option's select flag through the tree changes the same
 * instance that other holders see.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 考试题目
 */
public class QueryExamQuestionListBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private RankVoBean rankVo;
        /**
         * Reaching one option takes getResult, getQuestionList, getQuestionVos and getOptions in
         * turn, and any of them may return null, so each level needs its own null check.
         */
        private List<QuestionListBean> questionList;

        public RankVoBean getRankVo() {
            return rankVo;
        }

        public void setRankVo(RankVoBean rankVo) {
            this.rankVo = rankVo;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public static class RankVoBean {

            /**
             * score and rank are strings, so ordering or arithmetic on them needs parsing first.
             */
            private String score;
            private String rank;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }

        public static class QuestionListBean {

            /**
             * questionType is a primitive int, so a group whose type was never set reads as 0.
             */
            private int questionType;
            private String score;
            private List<QuestionVosBean> questionVos;

            public int getQuestionType() {
                return questionType;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public List<QuestionVosBean> getQuestionVos() {
                return questionVos;
            }

            public void setQuestionVos(List<QuestionVosBean> questionVos) {
                this.questionVos = questionVos;
            }

            public static class QuestionVosBean {

                private String questionId;
                private String questionTitle;
                /**
                 * answer is a single string while each option also carries a right flag; nothing
                 * here keeps the two in agreement.
                 */
                private String answer;
                private List<OptionsBean> options;

                public String getQuestionId() {
                    return questionId;
                }

                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }

                public String getQuestionTitle() {
                    return questionTitle;
                }

                public void setQuestionTitle(String questionTitle) {
                    this.questionTitle = questionTitle;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                public static class OptionsBean {

                    private String optionId;
                    private String content;
                    /**
                     * select and right are independent booleans that both default to false, so all
                     * four combinations can occur, e.g. select true with right false on one option
                     * and select false with right true on another.
                     */
                    private boolean select;
                    private boolean right;

                    public String getOptionId() {
                        return optionId;
                    }

                    public void setOptionId(String optionId) {
                        this.optionId = optionId;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public boolean isRight() {
                        return right;
                    }

                    public void setRight(boolean right) {
                        this.right = right;
                    }
                }
            }
        }
    }
}
