/*
 * Draws the current month as a grid: an upper-case month name, a Sunday-first row of weekday
 * letters, then the day numbers, with today drawn on a filled circle. onMeasure chooses the margin
 * and cell size from the space given, and onDraw lays out the text with those values. The calendar
 * is read again from the system clock on each draw, so a redraw always shows the month it is drawn
 * in. Weekend columns are drawn at reduced alpha, and the colour setters trigger a redraw.
 */
package com.cyrivia.ioslaucher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.cyrivia.ioslaucher.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class CustomCalendarView extends View {
    private Paint textPaint;
    /**
     * The margin of 20 is only a starting value; onMeasure replaces it along with both cell sizes.
     */
    private int cellWidth, cellHeight, margin = 20;
    private Calendar calendar;
    /**
     * Sunday comes first, matching the column index computed in onDraw; both "S" letters are
     * dimmed.
     */
    private final String[] weekdays = {"S", "M", "T", "W", "T", "F", "S"};
    private int monthTextColor = Color.parseColor("#FD3B31");
    private int weekdayTextColor = Color.BLACK;
    private int circleColor = Color.parseColor("#FD3B31");
    private int circleTextColor = Color.WHITE;
    private Typeface Font;
    /**
     * Extra pixels added after every column, both in the weekday row and in the day grid.
     */
    private int additionalXOffset = 0; // Thêm biến riêng


    public CustomCalendarView(Context context) {
        super(context);
        init();
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setMonthTextColor(int color) {
        monthTextColor = color;
        invalidate();
    }

    public void setWeekdayTextColor(int color) {
        weekdayTextColor = color;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setCircleTextColor(int color) {
        circleTextColor = color;
        invalidate();
    }
    /**
     * Unlike the colour setters, this does not call invalidate, so the new offset appears at the
     * next draw.
     */
    public void setAdditionalXOffset(int offset) {
        this.additionalXOffset = offset;
    }

    public void setTypeface(Typeface font) {
        this.Font = font;
        invalidate(); // Re-render with new font
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30);
        // The default typeface comes from resources; setTypeface replaces it.
        Font = ResourcesCompat.getFont(getContext(), R.font.sf_pro_display_medium);
        calendar = Calendar.getInstance();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever the measure mode is, splitting the width into 7 columns and
        // the height into 8 rows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int minCellSize = 30;
        int candidateMargin;
        // Tries margins from 20 down to 0 and keeps the largest that gives cells of at least 30
        // px. For example, width 240 and height 300: margin 16 gives 208/7 = 29, but margin 15
        // gives 30 wide and 270/8 = 33 high.
        for (candidateMargin = 20; candidateMargin >= 0; candidateMargin--) {
            int candidateCellWidth = (width - (candidateMargin * 2)) / 7;
            int candidateCellHeight = (height - (candidateMargin * 2)) / 8;

            if (candidateCellWidth >= minCellSize && candidateCellHeight >= minCellSize) {
                margin = candidateMargin;
                cellWidth = candidateCellWidth;
                cellHeight = candidateCellHeight;
                break;
            }
        }

        // No margin leaves room for the minimum cell size
        if (candidateMargin < 0) {
            // For example, width 200 gives 28 px columns even with no margin, so 200/7 = 28 is
            // used as is.
            margin = 0;
            cellWidth = width / 7;
            cellHeight = height / 8;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int xOffset = margin;
        calendar = Calendar.getInstance();
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        textPaint.setTypeface(Font);
        textPaint.setTextSize(40);
        textPaint.setColor(monthTextColor);
        // The month baseline sits one text size (40 px) below the top margin; the text starts at
        // twice the margin from the left.
        float monthTextY = margin + textPaint.getTextSize();
        canvas.drawText(Objects.requireNonNull(monthName).toUpperCase(), margin * 2, monthTextY, textPaint);

        textPaint.setTextSize(22);
        textPaint.setFakeBoldText(true); // Tạo chữ in đậm giả
        // The weekday baseline is placed 22 px for the text plus 10 px of spacing below the month
        // baseline.
        int yOffset = (int) (monthTextY + textPaint.getTextSize() + 10);

        textPaint.setColor(weekdayTextColor);
        for (String day : weekdays) {
            float textWidth = textPaint.measureText(day);
            float textX = xOffset + (cellWidth - textWidth) / 2;

            // This matches both the Saturday and the Sunday letters, so both weekend headers get
            // alpha 153.
            if(day.equals("S")){
                // Giảm độ trong suốt của chữ S
                textPaint.setAlpha(153);  // 153 = ~60% opacity
            }
            else{
                textPaint.setAlpha(255);
            }

            canvas.drawText(day, textX, yOffset, textPaint);
            xOffset += cellWidth + additionalXOffset; // Sử dụng biến riêng
        }

        textPaint.setFakeBoldText(false);
        textPaint.setAlpha(255);

        // The first row of days starts 22 + 20 px below the weekday baseline.
        yOffset = (int) (yOffset + textPaint.getTextSize() + 20);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Get weekday of first day
        int firstDayWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example, Sunday (1 + 6) % 7 =
        // 0, Monday gives 1 and Saturday (7 + 6) % 7 = 6.
        int startDay = (firstDayWeekday + 6) % 7;  // Convert to Sunday=0

        // Moves the first day to its column, so a month that starts on a Wednesday begins 3 cells
        // in.
        xOffset = margin + (cellWidth + additionalXOffset) * startDay; // Sử dụng biến riêng
        Calendar todayCalendar = Calendar.getInstance();  // To compare with current date

        // Loop through days of the month
        int currentDay = 1;
        // Stops when adding a day rolls into the next month; for example, a 30-day month draws 30
        // numbers. Because calendar was taken from the current time, its month always equals
        // today's at the start.
        while (calendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)) {
            boolean isToday = (calendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH) &&
                    calendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) &&
                    calendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR));
            textPaint.setColor(weekdayTextColor);
            // startDay now tracks the column of the day being drawn, so columns 0 and 6 are the
            // weekend.
            if (startDay == 0 || startDay == 6) {  // 0 = Sunday, 6 = Saturday
                textPaint.setAlpha(153);  // 40% transparency
            } else {
                textPaint.setAlpha(255);  // Fully opaque
            }

            if (isToday) {
                // Draw circle for current day
                Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                circlePaint.setColor(circleColor);
                // The circle is centred half a text height above the baseline, moved down 5 px,
                // with a radius of the smaller cell side divided by 2.5.
                canvas.drawCircle(xOffset + cellWidth / 2f, yOffset - textPaint.getTextSize() / 2 + 5,
                        Math.min(cellWidth, cellHeight) / 2.5f, circlePaint); // Adjusted circle size
                textPaint.setColor(circleTextColor); // Text color on circle
                textPaint.setAlpha(255);  // Reset alpha for today's date
            }

            // Draw current day number
            float textX = xOffset + (cellWidth - textPaint.measureText(String.valueOf(currentDay))) / 2;
            canvas.drawText(String.valueOf(currentDay), textX, yOffset, textPaint);

            // Move to next position
            if (startDay == 6) {  // Week complete
                startDay = 0;
                xOffset = margin;
                yOffset += cellHeight;
            } else {
                startDay++;
                xOffset += cellWidth + additionalXOffset; // Sử dụng biến riêng
            }

            currentDay++;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
