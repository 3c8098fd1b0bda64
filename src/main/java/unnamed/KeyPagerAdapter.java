package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The keyboard panel's two pages. The page fragments are made up front, so the panel can hand
 * them their key callbacks before the pager shows them.
 */
public final class KeyPagerAdapter extends FragmentStateAdapter {
    public final KeyboardFragment keyboard = new KeyboardFragment();
    public final KeyboardPage2Fragment keyboard2 = new KeyboardPage2Fragment();

    public KeyPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? keyboard : keyboard2;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
