// Stand-in for AlertView's OnItemClickListener: o is the AlertView, position the pressed button
// (cancel -1, destructive buttons 0.., then the others after them).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
