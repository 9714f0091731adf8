package com.melvodor.lobi.libnakamap.group;

import java.util.Comparator;

final class ZeroComparator implements Comparator
{
    final GroupDetailFragment fragment;

    ZeroComparator(GroupDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    // Every pair compares as equal, so a stable sort keeps the original order.
    @Override
    public int compare(Object lhs, Object rhs)
    {
        long result = 0;
        // The sign mapping turns any long into -1, 0 or 1 without the overflow a plain int cast
        // could bring.
        return result > 0 ? 1 : result < 0 ? -1 : 0;
    }
}
