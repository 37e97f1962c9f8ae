package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

import mobi.ixtevan.ounousa.util.ArabicFormatter;

/**
 * 
 * A TextView that draws its text itself, character by character from right to left, on API levels below 14,
 * truncating it with '...' when it does not fit; API level 14 and above use the default rendering.
 *
 */
public class ArabicTextView extends TextView {
	/**
	 * False makes the next draw recompute line breaks. setText resets it.
	 */
	boolean laidOut = false;
	/**
	 * The formatted string drawn below API 14. Layout may shorten it and end it with '...'.
	 */
	String text;
	int[] lineBreaks; // note - zero-based
	Rect textBounds = new Rect();
	int textLength;

	/**
	 * @see TextView#TextView(Context)
	 */
	public ArabicTextView(Context context) {
		super(context);
		applyFont();
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet)
	 */
	public ArabicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet, int)
	 */
	public ArabicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}

	private void applyFont() {
		Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/Janna.ttf");
		super.setTypeface(typeFace);
	}

	private void computeLineBreaks() {
		// first, stretch as many lines as possible
		int lineHeight = getLineHeight();
		int linesVisible = (getHeight() - getPaddingBottom() - getPaddingTop())
				/ lineHeight;
		// Holds one slot fewer than the visible lines, with at least one. For example, 100px of
		// content height with 20px lines gives 5 lines and 4 breaks.
		lineBreaks = new int[Math.max(1, linesVisible - 1)];
		int maxTextWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int breakIndex = -1; // the last space encountered...
		int currentLine = 0;
		int currentTextWidth = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\t') {
				// A tab counts as eight space widths and is capped at the line width.
				currentTextWidth += (int) getPaint().measureText(" ") * 8;
				
				if(currentTextWidth > maxTextWidth){
					currentTextWidth = maxTextWidth;
					continue;
				}
			}
			if (text.charAt(i) == '\n') {
				// With every break slot filled, the rest of the text stays on the last line.
				if (currentLine >= lineBreaks.length)
					break;
				lineBreaks[currentLine] = i;
				currentLine++;
				breakIndex = i;
				currentTextWidth = 0;
			} else {

				int size = (int) getPaint().measureText(
						text.substring(i, i + 1));
				currentTextWidth += size;

				if (text.substring(i, i + 1).equalsIgnoreCase(" "))
					breakIndex = i;
				if (currentTextWidth > maxTextWidth) {
					// if the current line is full:
					// 1. mark previous (space) character as line break
					// 2. reset line size and "i"
					if (breakIndex == -1) {
						// No space has been seen yet, so the break falls just before the current
						// character. With every break slot filled, the rest stays on the last line.
						if (currentLine >= lineBreaks.length)
							break;
						lineBreaks[currentLine++] = i - 1;
					} else {
						if (currentLine >= linesVisible - 1) {
							// wordwrap and add '...'
							/**
							 * if there's not enough space for '...' at the end
							 * reduce the index
							 */
							int suffixlenght = Math.min(1, "...".length());
							// suffixlenght is always 1. Two characters before i and i itself are
							// replaced by up to three dots, and the rest of the text is dropped.
							int startMark = Math.max(0, i - 1 - suffixlenght);
							int endMark = Math.min(i + suffixlenght,
									textLength);

							String replacement = text.substring(startMark,
									endMark).replace(
									text.substring(startMark, endMark),
									"...".substring(0, endMark - startMark));

							text = text.substring(0, startMark) + replacement;
							break;
						}
						if (currentLine - 1 < 0){
							lineBreaks[currentLine++] = breakIndex;
						}else if (lineBreaks[currentLine - 1] == breakIndex) {
							// set intermediate breakIndex, in case there's only
							// one word in a row
							lineBreaks[currentLine++] = i - 1;
							breakIndex = i - 1;
						} else {
							lineBreaks[currentLine++] = breakIndex;
						}
					}
					// Layout resumes just after the chosen break, once the loop has moved on, and
					// re-measures the characters that follow.
					i = lineBreaks[currentLine - 1];
					currentTextWidth = 0;
				}
				// add invisible breaklines for all remaining lines
				if (lineBreaks.length > 0
						&& lineBreaks[lineBreaks.length - 1] == 0)
					lineBreaks[lineBreaks.length - 1] = breakIndex;
			}
		}

		laidOut = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			super.onDraw(canvas);
		else {

			if (!laidOut)
				computeLineBreaks();
			getPaint().setColor(
					getTextColors().getColorForState(getDrawableState(),
							0x00FF0000));

			// Drawing starts at the right edge and moves left by each character's width.
			int x = getWidth() - getPaddingRight();
			int y = getLineBounds(0, null);
			int currentLine = 0;
			for (int i = 0; i < text.length(); i++) {

				// binarySearch relies on lineBreaks being in ascending order.
				if (Arrays.binarySearch(lineBreaks, i) >= 0) {
					x = getWidth() - getPaddingRight();
					if (currentLine >= getLineCount() - 1)
						break;
					y = getLineBounds(++currentLine, null);
					// a space or newline at a line break is not drawn
					if (text.charAt(i) == '\n'
							|| text.charAt(i) == ' ')
						continue;
				}

				float textLength = getPaint().measureText(
						text.substring(i, i + 1));
				x -= textLength;

				if (x < 0) // reached the last visible row
					break;

				getPaint().getTextBounds(text.substring(i, i + 1), 0, 1,
						textBounds);
				// Mirrored characters, such as brackets, are drawn rotated 180 degrees about their
				// position.
				if (Character.isMirrored(text.charAt(i))) {
					canvas.save();
					canvas.translate(x, y);
					canvas.rotate(180, 0, 0);
					canvas.drawText(text.substring(i, i + 1),
							-textLength * 1, -textBounds.top,
							getPaint());
					canvas.restore();
				} else {
					canvas.drawText(text.substring(i, i + 1), x, y, getPaint());
				}

			}
		}
		}catch(Exception ex){
			
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		
		// Text made only of Latin letters, spaces and braces is passed on as a plain String.
		if(text.toString().matches("^[a-zA-Z{ }]+$")){
			super.setText(text.toString(), type);
		}else{
			super.setText(text, type);
		}
		
		// The drawn text is always the formatted copy of the text now shown.
		this.text = ArabicFormatter.format(getText().toString());
		textLength = this.text.length();
		laidOut = false;
	}
}
