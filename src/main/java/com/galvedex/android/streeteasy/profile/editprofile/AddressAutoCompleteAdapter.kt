package com.galvedex.android.streeteasy.profile.editprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.galvedex.android.streeteasy.R

/**
 * Adapter to be used with AutoCompleteTextView where the string suggestions are supplied asynchronously.
 *
 * data: a list of string suggestions
 * filterFunction: called with the query so that new data can be supplied
 */
class AddressAutoCompleteAdapter(
    private val context: Context
) : BaseAdapter(), Filterable {
    companion object {
        private const val FILTER_DELAY_MS = 100L
    }

    private var queryString = ""
    var isFiltering: Boolean = false
        private set

    var data: List<String> = emptyList()
        set(newVal) {
            field = newVal
            isFiltering = false
        }

    override fun getItem(index: Int): String {
        return data[index]
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * filterFunction:
     * Called with the new query whenever the entered text changes.
     * Filtering then waits until new data is set.
     */
    var filterFunction: ((query: String) -> Unit)? = null

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                // A repeated query skips the callback and the wait, so unchanged text only
                // republishes the current data.
                if (queryString != charString) {
                    isFiltering = true
                    queryString = charString
                    filterFunction?.invoke(queryString)
                    // Blocks the filter's background thread, polling every FILTER_DELAY_MS, until
                    // the data setter clears isFiltering; if data is never set, this loop never
                    // ends.
                    while (isFiltering) {
                        Thread.sleep(FILTER_DELAY_MS)
                    }
                }

                // Results stay empty because the suggestions live in data, not in the
                // FilterResults.
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty query invalidates the list so the dropdown drops its suggestions
                // instead of refreshing them.
                if (queryString.count() > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.spinner_text, parent, false)
        }

        (view as? TextView)?.text = data[position]

        // Inflation returns a non-null view, so this assertion holds for both the reused and the
        // new view.
        return view!!
    }
}
