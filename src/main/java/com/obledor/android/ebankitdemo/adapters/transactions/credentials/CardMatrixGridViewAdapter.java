/*
 * Draws an 81-cell, 9-by-9 card matrix for a grid view. The top row holds the column numbers 1 to
 * 8 and the left column holds the row letters A to H. Requested cells show a "- - -" mask with '?'
 * in the slots being asked for, and other cells stay blank. getCustomView reads matrixPositions
 * and specificPositions together as parallel lists. filledPositions, given later through
 * setFilledPositions, turns matching cells green. getStringForPosition and getPositionForString
 * convert between a cell index and a label such as "B2".
 */
package com.obledor.android.ebankitdemo.adapters.transactions.credentials;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class CardMatrixGridViewAdapter extends BaseAdapter {

    private Context context;
    private int layout;
    /**
     * Cell indices (row * 9 + column) of requested characters, parallel to specificPositions; an
     * index may repeat to mark more than one slot in the same cell.
     */
    private List<Integer> matrixPositions;
    /**
     * "1" marks the first slot of the mask, "2" the second, and any other value the third.
     */
    private List<String> specificPositions;
    /**
     * Null until setFilledPositions is called; cells listed here are drawn green.
     */
    private List<Integer> filledPositions;

    private static final int COLUMNS = 9;

    public CardMatrixGridViewAdapter(Context context, int layout, List<Integer> matrixPositions, List<String> specificPositions) {
        this.context = context;
        this.layout = layout;
        this.matrixPositions = matrixPositions;
        this.specificPositions = specificPositions;
    }

    private View getCustomView(int position, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(layout, parent, false);

        TextView positionTv = (TextView) row.findViewById(R.id.position);
        // Grid row of the cell, e.g. position 20 lies in row 2.
        int pos = position / COLUMNS;

        //first row on grid, column numbers from 1 to 8
        if (pos == 0) {
            if (position > 0)
                positionTv.setText(String.valueOf(position));
            row.setBackground(context.getResources().getDrawable(R.color.secondary_background));
            return row;
        }

        // Even rows from 2 on get the alternate background; a row-letter cell replaces it just
        // below.
        if (pos % 2 == 0) {
            row.setBackground(context.getResources().getDrawable(R.color.main_background));
        }

        //first column on grid, each row range from 'A' to 'H'
        if (position % COLUMNS == 0) {
            // Row 1 becomes 65, which is 'A', and row 8 becomes 'H'.
            pos += 64;
            positionTv.setText(String.valueOf((char) pos));
            row.setBackground(context.getResources().getDrawable(R.color.secondary_background));
            return row;
        }

        if (!matrixPositions.contains(position))
            return row;

        StringBuilder text = new StringBuilder("- - -");

        // Each matching entry sets one '?', so a cell listed twice with "1" and "3" reads "? - ?".
        for (int i = 0; i < matrixPositions.size(); i++) {
            if (matrixPositions.get(i) == position) {
                switch (specificPositions.get(i)) {
                    case "1":
                        text.setCharAt(0, '?');
                        break;
                    case "2":
                        text.setCharAt(2, '?');
                        break;
                    default:
                        text.setCharAt(4, '?');
                        break;
                }
            }
        }

        positionTv.setText(text.toString());
        positionTv.setTextColor(context.getResources().getColor(R.color.white));
        row.setBackgroundResource(R.color.matrix_grid_background);

        if (filledPositions != null && !filledPositions.isEmpty())
            for (int i = 0; i < filledPositions.size(); i++) {
                if (filledPositions.get(i).equals(position))
                    row.setBackgroundResource(R.color.go_green);
            }

        return row;
    }

    /**
     * Example: 20 gives column 2 and row 2, which is 'B', so the result is "B2"; only single-digit
     * columns round-trip.
     */
    public String getStringForPosition(int position) {
        String col = String.valueOf(position % COLUMNS);
        position = position / COLUMNS;
        position += 64;
        String row = String.valueOf((char) position);
        return row+col;
    }

    /**
     * Inverse of getStringForPosition: "B2" gives (66 - 64) * 9 + 2 = 20. Only the first two
     * characters are read, and null or shorter input returns -1.
     */
    public static int getPositionForString(String matrixPos) {
        if (matrixPos == null || matrixPos.length() < 2)
            return -1;
        int row = matrixPos.charAt(0);
        row -= 64;

        int col = Character.getNumericValue(matrixPos.charAt(1));

        row *= 9;

        return row + col;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a fresh row.
        return getCustomView(position, parent);
    }

    @Override
    public int getCount() {
        return 9 * 9;
    }

    @Override
    public Object getItem(int position) {
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the list; cells pick it up the next time they are drawn.
     */
    public void setFilledPositions(List<Integer> filledPositions) {
        this.filledPositions = filledPositions;
    }
}
