/*
 * Builds every server endpoint address from BASE_URL when a Urls object is created, so each new
 * instance picks up whatever BASE_URL holds at that moment. baseUrl4 is the bare server root, and
 * baseUrl adds the mobile/ prefix that every endpoint field below builds on. baseUrl is declared
 * before the fields that read it, because Java does not allow simple-name forward references in
 * field initializers.
 */
package com.example.lsproject.url;

/**
 * 接口地址
 */
public class Urls {

    /**
     * 服务器地址（设置项）：测试和本机运行时指向 127.0.0.1 上的服务器
     */
    public static String BASE_URL = "http://px.school.example/";

    /**
     * BASE_URL has to end with a slash: a root of R/ gives R/mobile/ here and R/mobile/login.do
     * for login, while a root without the slash would run into mobile.
     */
    public String baseUrl4 = BASE_URL;
    public String baseUrl = BASE_URL + "mobile/";

    // 登录、首页
    public String login = baseUrl + "login.do";
    public String carousel = baseUrl + "home/carousel.do";
    public String appMenuListByUser = baseUrl + "home/appMenuListByUser.do";
    public String getFxMaterialCount = baseUrl + "home/getFxMaterialCount.do";
    public String onlinePeopleNumber = baseUrl + "home/onlinePeopleNumber.do";
    public String onlinePeople = baseUrl + "home/onlinePeople.do";

    // 证书
    public String showCertificate = baseUrl + "cert/showCertificate.do";
    public String showCertificate1 = baseUrl + "cert/showCertificate1.do";
    public String printCertificate = baseUrl + "cert/printCertificate.do";
    public String showPersonalTrain = baseUrl + "cert/showPersonalTrain.do";

    // 学习档案
    public String xxda_studyArchiveYears = baseUrl + "archive/studyArchiveYears.do";
    public String xxda_studyArchives = baseUrl + "archive/studyArchives.do";

    // 研修学习
    public String yanxiuLB = baseUrl + "yanxiu/typeList.do";
    public String yanxiuFL = baseUrl + "yanxiu/classifyList.do";
    /**
     * The course list endpoint takes token, typeCode, classifyCode and state in one JSON body, as
     * the training list screens send them.
     */
    public String yanxiuList = baseUrl + "yanxiu/courseList.do";
    public String yanxiuDetail = baseUrl + "yanxiu/courseDetail.do";
    public String yanxiuApply = baseUrl + "yanxiu/applyCourse.do";
    // 课程描述、目录、评价网页（?id=…&token=…）
    public String yanxiuKcms = baseUrl + "yanxiu/courseDescription.do";
    public String yanxiuKcml = baseUrl + "yanxiu/courseCatalog.do";
    public String yanxiuKcpj = baseUrl + "yanxiu/courseReview.do";

    // 问卷、考试
    public String paperQuestionList = baseUrl + "paper/questionList.do";
    public String submitPaper = baseUrl + "paper/submitAnswer.do";
    public String examQuestionList = baseUrl + "exam/questionList.do";
    public String submitExam = baseUrl + "exam/submitAnswer.do";
}
