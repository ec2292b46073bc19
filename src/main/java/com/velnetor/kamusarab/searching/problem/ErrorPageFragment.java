/*
 * Builds the error page of a search. The problem code and the typed input travel in the arguments
 * Bundle, and onCreateView reads them back. A switch on the code then picks one state object whose
 * search call fills message_text and sets the visibility of report_btn. The states cast their
 * listener back to this fragment and write its public views directly, so the views must be bound
 * before the state runs. The report button passes the input to a ReportPresenter through
 * ReportClickListener.
 */
package com.velnetor.kamusarab.searching.problem;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.report.ProgressReportView;
import app.report.ReportPresenter;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.problem.search.core.SearchHandler;
import com.velnetor.kamusarab.searching.problem.search.core.SearchListener;
import com.velnetor.kamusarab.searching.problem.state.InvalidInputState;
import com.velnetor.kamusarab.searching.problem.state.LongInputState;
import com.velnetor.kamusarab.searching.problem.state.MultiWordState;
import com.velnetor.kamusarab.searching.problem.state.NetworkErrorState;
import com.velnetor.kamusarab.searching.problem.state.NoInternetState;
import com.velnetor.kamusarab.searching.problem.state.NoWordState;
import com.velnetor.kamusarab.searching.problem.state.NotFoundState;
import com.velnetor.kamusarab.searching.problem.state.SearchErrorState;
import com.velnetor.kamusarab.searching.problem.state.ShortInputState;

public class ErrorPageFragment extends Fragment implements SearchListener {
    /**
     * Filled through ErrorPageFragment_ViewBinding and written by the state classes; it is public
     * because those classes live in another package.
     */
    public TextView message_text;
    public Button report_btn;
    /**
     * Created in onCreateView and read by ReportClickListener on each click, which is why it has
     * package access.
     */
    ReportPresenter reporter;
    // jenis masalah yang terjadi
    private int problemType;
    // kata kunci yang ditulis user
    String searchInput;
    private Context context;

    /**
     * Used when the framework recreates the fragment; its saved arguments are restored.
     */
    public ErrorPageFragment() {
    }

    /**
     * No input key is stored, so onCreateView reads searchInput as null and passes null to the
     * chosen state.
     */
    public ErrorPageFragment(int problemType) {
        Bundle arg = new Bundle();
        arg.putInt("problem", problemType);
        setArguments(arg);
    }

    /**
     * Stores the code and input under the keys problem and input, which onCreateView reads back.
     */
    public ErrorPageFragment(int problem, String searchInput) {
        Bundle arg = new Bundle();
        arg.putInt("problem", problem);
        arg.putString("input", searchInput);
        setArguments(arg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error_page, container, false);
        // Must run before the state is built, because the states write message_text and
        // report_btn.
        ButterKnife.bind(this, view);
        // The activity supplies the string resources the states read and the context for the
        // progress report view.
        context = getActivity();
        problemType = getArguments().getInt("problem");
        searchInput = getArguments().getString("input");
        // biar tautan di pesan bisa diklik
        message_text.setMovementMethod(LinkMovementMethod.getInstance());
        reporter = new ReportPresenter(new ProgressReportView(context));
        // set aksi tombol laporan
        report_btn.setOnClickListener(new ReportClickListener(this));

        SearchHandler handler;
        // Codes 0 to 8 each map to one state; for example, 4 gives MultiWordState, which splits
        // the input into tappable words. Any other code falls back to SearchErrorState, the same
        // as 0.
        switch (problemType) {
            case 0:
                handler = new SearchErrorState(context, this);
                break;
            case 1:
                handler = new NetworkErrorState(context, this);
                break;
            case 2:
                handler = new NoInternetState(context, this);
                break;
            case 3:
                handler = new NotFoundState(context, this);
                break;
            case 4:
                handler = new MultiWordState(context, this);
                break;
            case 5:
                handler = new InvalidInputState(context, this);
                break;
            case 6:
                handler = new NoWordState(context, this);
                break;
            case 7:
                handler = new LongInputState(context, this);
                break;
            case 8:
                handler = new ShortInputState(context, this);
                break;
            default:
                handler = new SearchErrorState(context, this);
                break;
        }
        // Runs after binding and after the button listener is set, so the state can fill the text
        // and set the button's visibility on the view returned here.
        handler.search(searchInput);
        return view;
    }
}
