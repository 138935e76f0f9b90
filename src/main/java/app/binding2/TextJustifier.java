/*
 * Justifies a TextView's text by putting an image span over each space on every line but the last.
 * The span's width spreads the line's free width evenly across its spaces. The work is posted to
 * the view so that it runs after layout, when line breaks and the view width are known. The source
 * string, paint and output builder are captured before posting.
 */
package app.binding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class TextJustifier
{
    public static void justify(final TextView textView)
    {
        final AtomicBoolean justified = new AtomicBoolean(false);

        final String textString = textView.getText().toString();
        final TextPaint textPaint = textView.getPaint();
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        textView.post(new Runnable()
        {
            @Override
            public void run()
            {
                if(!justified.get())
                {
                    int lineCount = textView.getLineCount();
                    int textViewWidth = textView.getWidth();

                    for (int i = 0; i < lineCount; i++)
                    {
                        int lineStart = textView.getLayout().getLineStart(i);
                        int lineEnd = textView.getLayout().getLineEnd(i);
                        String lineString = textString.substring(lineStart, lineEnd);

                        // The last line is copied unchanged, so it stays ragged as justified text
                        // usually does; the break also ends the loop there.
                        if (i == lineCount - 1)
                        {
                            SpannableString lastLineSS = new SpannableString(lineString);
                            builder.append(lastLineSS);
                            break;
                        }

                        String trimmedLineString = lineString.trim();
                        String removedWhitespacesString = lineString.replaceAll(" ", "");

                        float removedWhitespacesLineWitdth = textPaint.measureText(removedWhitespacesString);
                        float whiteSpaceCount = trimmedLineString.length() - removedWhitespacesString.length();
                        // Each space gets the view width minus the glyph width of the line without
                        // spaces, divided by the space count; e.g. a 300 px view, 240 px of glyphs
                        // and 3 spaces give 20 px each.
                        float whiteSpaceWidth = (textViewWidth - removedWhitespacesLineWitdth) / whiteSpaceCount;

                        SpannableString spannableString = new SpannableString(lineString);
                        // leadingOffset maps an index in the trimmed string back to lineString, so
                        // each span covers exactly one space character of the untrimmed line.
                        int leadingOffset = lineString.indexOf(trimmedLineString);

                        for (int whiteSpaceIndex = 0; whiteSpaceIndex < trimmedLineString.length(); whiteSpaceIndex++)
                        {
                            if (trimmedLineString.charAt(whiteSpaceIndex) == ' ')
                            {
                                Drawable whiteSpaceDrawing = new ColorDrawable(0xffffff);
                                // A zero-height bounds with the computed width makes the span take
                                // up horizontal room without adding line height.
                                whiteSpaceDrawing.setBounds(0, 0, (int) whiteSpaceWidth, 0);
                                ImageSpan whiteSpaceImageSpan = new ImageSpan(whiteSpaceDrawing);
                                spannableString.setSpan(whiteSpaceImageSpan, leadingOffset + whiteSpaceIndex, leadingOffset + whiteSpaceIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        }
                        builder.append(spannableString);
                    }
                    // Setting the rebuilt text triggers a new layout in which the widened spaces
                    // stretch each full line to the view width.
                    textView.setText(builder);
                    justified.set(true);
                }
            }
        });
    }
}
