/*
 * Wraps an HTML fragment in a full page whose viewport and image style fit it to the screen width.
 */
package com.example.lsproject.tools;

/**
 * WebView 内容工具
 */
public class WebTools {

    /**
     * 把一段 html 放进按屏宽显示的页面：viewport 取设备宽度，图片不超过屏宽
     */
    public static String getNewContent(String html) {
        // With max-width capping the width and height set to auto, wide images shrink and keep
        // their aspect ratio.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
