/*
 * Inflates the analytics bar-chart card, binds its views into a ChartCardViews holder, and loads
 * yearly analytics through BookmarkViewModel. onCreateView builds the binding. onViewCreated then
 * creates the preferences and view model, observes the loading state, sets selectedYear to the
 * current year shown in binding.titleView, attaches the click listeners and calls loadAnalytics.
 * loadAnalytics sends the stored user id and selectedYear to fetchBookmarks and hands the result
 * to AnalyticsResponseObserver. The year picker dialog rewrites selectedYear and the title, then
 * calls loadAnalytics again. Because binding, prefManager and the view model are lateinit,
 * loadAnalytics and the dialog work only after onViewCreated has run.
 */
package app.analytics.admin

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.aapkaanil.R
import com.app.vedanta.models.AnalyticsMainV2
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.snackbar.Snackbar

import app.dashboard.views.ChartCardViews
import app.support.WelcomePreferences
import app.viewmodel.BookmarkViewModel

import java.util.Calendar

class BarChartFragment : Fragment() {
    /**
     * ViewModelProvider(this) scopes this to the fragment, so it outlives view recreation. It is
     * set in onViewCreated, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsActivityViewModel: BookmarkViewModel
    /**
     * Assigned only in onCreateView, and only once every required view has been found.
     */
    lateinit var binding: ChartCardViews
    lateinit var prefManager: WelcomePreferences
    lateinit var snackbar: Snackbar
    @JvmField var analytics: AnalyticsMainV2? = null
    /**
     * The year sent with each request. It is 0 until onViewCreated sets the current calendar year,
     * and afterwards holds any value from the picker's range of 1990 to the current year.
     */
    @JvmField var selectedYear : Int = 0
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Looks up each required view in turn, nesting the checks so that only a complete set reaches
     * the ChartCardViews constructor. index is updated just before each lookup, so when a lookup
     * returns null it holds that view's ID. For example, a layout lacking tv_title leaves index at
     * R.id.tv_title, and the thrown message names that resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val layoutInflater = this.layoutInflater
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        var inflate =
            layoutInflater.inflate(R.layout.fragment_bar_chart_analytics, container, false)
        var index = R.id.bar_chart
        val barChart: BarChart? = inflate.findViewById(R.id.bar_chart)
        if (barChart != null) {
            index = R.id.from
            val textView: TextView? = inflate.findViewById(R.id.from)
            if (textView != null) {
                index = R.id.iv_total_impression
                val imageView: ImageView? = inflate.findViewById(R.id.iv_total_impression)
                if (imageView != null) {
                    index = R.id.iv_total_post
                    val imageView2: ImageView? = inflate.findViewById(R.id.iv_total_post)
                    if (imageView2 != null) {
                        index = R.id.layout_year
                        val linearLayout: LinearLayout? = inflate.findViewById(R.id.layout_year)
                        if (linearLayout != null) {
                            // The root must be a RelativeLayout; any other root type makes this
                            // cast throw ClassCastException instead of reaching the missing-view
                            // message.
                            var relativeLayout: RelativeLayout = inflate as RelativeLayout
                            index = R.id.progess_bar
                            val progressBar: ProgressBar? = inflate.findViewById(R.id.progess_bar)
                            if (progressBar != null) {
                                index = R.id.tv_no_data
                                val textView2: TextView? = inflate.findViewById(R.id.tv_no_data)
                                if (textView2 != null) {
                                    index = R.id.tv_title
                                    val textView3: TextView? = inflate.findViewById(R.id.tv_title)
                                    if (textView3 != null) {
                                        index = R.id.tv_total_impression_val
                                        val textView4: TextView? =
                                            inflate.findViewById(R.id.tv_total_impression_val)
                                        if (textView4 != null) {
                                            index = R.id.tv_total_impressions
                                            val textView5: TextView? =
                                                inflate.findViewById(R.id.tv_total_impressions)
                                            if (textView5 != null) {
                                                index = R.id.tv_total_post
                                                val textView6: TextView? =
                                                    inflate.findViewById(R.id.tv_total_post)
                                                if (textView6 != null) {
                                                    index = R.id.tv_total_post_val
                                                    val textView7: TextView? =
                                                        inflate.findViewById(R.id.tv_total_post_val)
                                                    if (textView7 != null) {
                                                        index = R.id.view_line
                                                        val findViewById: View? =
                                                            inflate.findViewById(R.id.view_line)
                                                        if (findViewById != null) {
                                                            // The root RelativeLayout is passed as the first
                                                            // argument and again in the seventh slot, after the
                                                            // year layout. The other views follow the lookup
                                                            // order.
                                                            this.binding = ChartCardViews(
                                                                relativeLayout,
                                                                barChart,
                                                                textView,
                                                                imageView,
                                                                imageView2,
                                                                linearLayout,
                                                                relativeLayout,
                                                                progressBar,
                                                                textView2,
                                                                textView3,
                                                                textView4,
                                                                textView5,
                                                                textView6,
                                                                textView7,
                                                                findViewById
                                                            )
                                                            relativeLayout = this.binding.root
                                                            return relativeLayout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        val resourceName = inflate.resources.getResourceName(index)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefManager = WelcomePreferences(this.requireContext())
        analyticsActivityViewModel = ViewModelProvider(this).get(BookmarkViewModel::class.java)
        // The safe call means nothing is observed when loadingBookmark is null. Observing through
        // viewLifecycleOwner drops the observer when the view is destroyed.
        analyticsActivityViewModel.loadingBookmark?.observe(
            this.viewLifecycleOwner,
            LoadingVisibilityObserver(this)
        )
        // Set before the title text and the first load, so both use the current year rather than
        // the initial 0.
        selectedYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.titleView.text = selectedYear.toString()
        binding.titleView.setOnClickListener(ReloadClickListener(this))
        binding.container.setOnClickListener(
            ActionClickListener(
                this
            )
        )
        // Runs last because it reads prefManager and the view model created above.
        loadAnalytics()
    }

    fun showYearPickerDialog() {
        val builder = AlertDialog.Builder(this.context)
        val from = layoutInflater
        val inflate = from.inflate(R.layout.number_picker_dialog, null)
        builder.setView(inflate)
        val numberPicker = inflate.findViewById<View>(R.id.dialog_number_picker) as NumberPicker
        numberPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR)
        numberPicker.minValue = 1990
        // Turned off before value is assigned, so an out-of-range selectedYear such as 0 is
        // clamped to 1990 instead of wrapping. It also makes scrolling stop at both ends.
        numberPicker.wrapSelectorWheel = false
        numberPicker.value = selectedYear
        // No-op; the chosen year is read only when Done is pressed.
        numberPicker.setOnValueChangedListener { _, _, _ -> }
        // Done commits the picked year, updates the title and reloads. Cancel leaves selectedYear
        // unchanged.
        builder.setPositiveButton("Done",
            DialogInterface.OnClickListener { dialog, which ->
                selectedYear = numberPicker.value
                binding.titleView.text = selectedYear.toString()
                loadAnalytics()
            })
        builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { _, _ -> })
        builder.create().show()
    }

    /**
     * Requires onViewCreated to have run, since prefManager and the view model are lateinit and
     * viewLifecycleOwner throws before the view exists. Each call registers a new
     * AnalyticsResponseObserver on whatever fetchBookmarks returns for this map.
     */
    fun loadAnalytics() {
        val data: MutableMap<String, Any?> = HashMap()
        val userId: String = prefManager.userId
        data["user_id"] = userId
        // The year goes in as an Int, next to the String user id.
        data["year"] = selectedYear
        analyticsActivityViewModel.fetchBookmarks(data).observe(viewLifecycleOwner,
            AnalyticsResponseObserver(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }
}
