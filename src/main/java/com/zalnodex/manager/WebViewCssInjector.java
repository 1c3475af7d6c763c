/*
 * Matches a loaded WebView URL against prefix rules and posts a CssInjectionTask carrying the
 * rule's CSS to the view, one task for each matching rule.
 */
package com.zalnodex.manager;

import android.webkit.WebView;

import app.startup.CssInjectionTask;

import java.util.ArrayList;
import java.util.Arrays;

public final class WebViewCssInjector {

  public static class Rule {
    public final String css;
    public final String url;

    public Rule(String url, String css) {
      this.url = url;
      this.css = css;
    }
  }
  
  public static Rule feedbackRule = new Rule(
      "https://www.facebook.com/plugins/feedback.php",
    "body.plugin { overflow: auto !important; }");
	  
  public static ArrayList<WebViewCssInjector.Rule> rules = new ArrayList<Rule>(
      Arrays.asList(feedbackRule));

  public static void checkUrl(WebView view, String url) {
    for (Rule rule : rules) {
      // Matching is by prefix, so feedback.php followed by any query string still matches
      // feedbackRule.
      if (url.startsWith(rule.url)) {
    	  view.post(new CssInjectionTask(rule.css, view));
      }
    }
  }
}
