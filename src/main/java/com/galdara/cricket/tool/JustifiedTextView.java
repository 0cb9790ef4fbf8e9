/*
 * Text view that justifies its own text during layout. It splits the text on single spaces and
 * packs the words into lines by measured width. Each full line is padded with hair spaces (U+200A)
 * in its gaps, and the result replaces the view's text. The instance fields carry the line under
 * construction between addWord calls, so onLayout must reset them and set paint, viewWidth and
 * both space widths before feeding in words.
 */
package com.galdara.cricket.tool;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Random;

public class JustifiedTextView extends AppCompatTextView {

    public int viewWidth;
    public String hairSpace = "\u200A";
    public Paint paint;
    /**
     * Holds the finished lines. It also marks the current text as already justified, which stops a
     * later layout from justifying its own output again.
     */
    public String justifiedText = "";
    public float currentLineWidth = 0;
    public int gapCount = 0;
    public int wordCount = 0;
    public float hairSpaceWidth;
    public float spaceWidth;
    /**
     * Entries alternate word and separator, so words sit at even indexes and gaps at odd ones. The
     * separator is "" when its word ends a line.
     */
    public ArrayList<String> lineWords = new ArrayList<>();

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Adds a word to the current line; when the line is full it is padded with hair spaces and flushed.
    public final void addWord(String word, boolean endsLine) {
        // The fit test measures only the word, while the width added afterwards also counts one
        // space.
        if (currentLineWidth + paint.measureText(word) < viewWidth) {
            lineWords.add(word);
            wordCount++;
            lineWords.add(endsLine ? "" : " ");
            currentLineWidth += spaceWidth + paint.measureText(word);
            // A word ending in a newline closes the line without padding, so paragraph ends stay
            // left-aligned.
            if (endsLine) {
                justifiedText += joinWords(lineWords);
                lineWords.clear();
                currentLineWidth = 0;
                gapCount = 0;
                wordCount = 0;
            }
            return;
        }

        // count how many hair spaces still fit into the line
        while (currentLineWidth < viewWidth) {
            currentLineWidth += hairSpaceWidth;
            if (currentLineWidth < viewWidth) {
                gapCount += 1;
            }
        }

        // A single-word line has no inner gap, so it is flushed without padding.
        if (wordCount > 1) {
            if (gapCount != 0) {
                // If beautification is even possible

                if (gapCount == wordCount) {
                    // When the counts match, every gap gets one hair space, including the trailing
                    // gap after the last word.
                    for (int index = 1; index < lineWords.size(); index += 2) {
                        lineWords.set(index, lineWords.get(index) + hairSpace);
                    }
                } else if (gapCount < wordCount) {
                    for (int count = 0; count < gapCount; count++) {
                        // lineWords has 2*wordCount entries, gaps at the odd ones. For 3 words,
                        // nextInt(2) picks the inner gap 1 or 3, never the one at the line's end.
                        int index = new Random().nextInt(wordCount - 1) * 2 + 1;
                        lineWords.set(index, lineWords.get(index) + hairSpace);
                    }
                } else if (gapCount > wordCount) {
                    // Example: with 3 words and 7 hair spaces, each pass pads the two inner gaps
                    // and subtracts 2, giving 5 and then 3. The remaining 3 equals wordCount, so
                    // the branch below gives one more to each of the three gaps.
                    while (gapCount > wordCount) {
                        for (int index = 1; index < lineWords.size() - 1; index += 2) {
                            lineWords.set(index, lineWords.get(index) + hairSpace);
                        }
                        gapCount -= wordCount - 1;
                    }

                    if (gapCount != 0) {
                        // Randomly spread them out
                        if (gapCount == wordCount) {
                            for (int index = 1; index < lineWords.size(); index += 2) {
                                lineWords.set(index, lineWords.get(index) + hairSpace);
                            }
                        } else if (gapCount < wordCount) {
                            for (int count = 0; count < gapCount; count++) {
                                int index = new Random().nextInt(wordCount - 1) * 2 + 1;
                                lineWords.set(index, lineWords.get(index) + hairSpace);
                            }
                        }
                    }
                }
            }
        }

        // The line is appended whether or not padding was possible, and the counters then reset
        // for the next line.
        justifiedText += joinWords(lineWords);
        lineWords.clear();
        currentLineWidth = 0;
        gapCount = 0;
        wordCount = 0;

        // The word that did not fit starts the next line. If it also ends a line, it is appended
        // at once as a line of its own and the line width stays 0.
        if (endsLine) {
            justifiedText += word;
            wordCount = 0;
        } else {
            lineWords.add(word);
            wordCount = 1;
            lineWords.add(" ");
            currentLineWidth += spaceWidth + paint.measureText(word);
        }
    }

    /**
     * Joins the entries in order with no separator, because lineWords already holds the spaces.
     */
    public final String joinWords(ArrayList<String> words) {
        String joinedWords = "";
        for (String word : words) {
            joinedWords = joinedWords + word;
        }
        return joinedWords;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        ViewGroup.LayoutParams params = getLayoutParams();

        // Splitting on single spaces keeps newlines inside words, so those words are split again
        // below.
        String[] words = getText().toString().split(" ");
        paint = getPaint();
        // The usable width excludes horizontal padding. While it is still 0 or less, the guard
        // below skips justification.
        viewWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());

        // A text set from outside starts the justification afresh.
        if (!getText().toString().equals(justifiedText)) {
            justifiedText = "";
            lineWords.clear();
            currentLineWidth = 0;
            wordCount = 0;
        }
        // A WRAP_CONTENT width is skipped because the width would follow the text rather than
        // bound it.
        if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT && viewWidth > 0 && words.length > 0 && justifiedText.isEmpty()) {
            hairSpaceWidth = paint.measureText(hairSpace);
            spaceWidth = paint.measureText(" ");

            for (String word : words) {
                boolean endsLine = word.contains("\n") || word.contains("\r");
                if (endsLine) {
                    // The lookbehind split keeps each "\n" on the piece it ends. For example,
                    // "a\nb" becomes "a\n" and "b", and only the first piece closes a line.
                    String[] subWords = word.split("(?<=\\n)");
                    for (String subWord : subWords) {
                        addWord(subWord, subWord.contains("\n"));
                    }
                } else {
                    addWord(word, false);
                }
            }
            // Flushes the last, unfilled line without padding.
            justifiedText += joinWords(lineWords);
        }

        // On the next layout the text equals justifiedText, so the state is kept and no new
        // justification runs.
        if (!justifiedText.isEmpty()) {
            setText(justifiedText);
        }
    }
}
