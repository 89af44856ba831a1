package common.browser.app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.browser.download.privatewin.MainActivity;

/**
 * Keeps the carousel's next index in step with what the user looks at: when the carousel comes to
 * rest, the next timed move goes to the banner after the one in view.
 */
public class CarouselScrollListener extends RecyclerView.OnScrollListener {

    private final MainActivity activity;

    public CarouselScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = activity.layoutManager.findFirstCompletelyVisibleItemPosition();
            // NO_POSITION while no banner is wholly in view; the index is then left unchanged.
            if (position != RecyclerView.NO_POSITION) {
                // The timed move goes to currentIndex, so resting on banner 4 sends the next move
                // to 5.
                activity.currentIndex = position + 1;
            }
        }
    }
}
