/*
 * Panel of PC media keys. Play, previous, next, fullscreen, space, bullet-curtain and mute send
 * one command per click through the shared MouseBindingViewModel. The seek, volume and brightness
 * buttons get touch listeners that repeat their action while held: every 100 ms through
 * RepeatSender, or every 120 ms for brightness through BrightnessRepeater. The listeners receive
 * this fragment, and its main-looper handler has all pending work removed when the view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.sydedor.airremote.databinding.FragmentMultimediaPanelBinding
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * PC 多媒体键面板。
 */
class MultimediaPanelFragment : Fragment() {

    private var binding: FragmentMultimediaPanelBinding? = null

    val viewModel: MouseBindingViewModel by createViewModelLazy(
        MouseBindingViewModel::class,
        storeProducer = { parentFragment?.viewModelStore ?: requireActivity().viewModelStore },
        factoryProducer = { parentFragment?.defaultViewModelProviderFactory ?: requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { parentFragment?.defaultViewModelCreationExtras ?: requireActivity().defaultViewModelCreationExtras },
    )

    val remote = AirConnectionManager.pool.get()
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultimediaPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Pending repeats are removed before the view is torn down, so none run once the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        // ── 媒体键（单击）————————————————————————————
        b.btnPlayPause.setOnClickListener { viewModel.setAction(MediaAction.PLAY_PAUSE) }
        b.btnPrevious.setOnClickListener  { viewModel.setAction(MediaAction.PREVIOUS) }
        b.btnNext.setOnClickListener       { viewModel.setAction(MediaAction.NEXT) }

        // ── 媒体键（长按）————————————————————————————
        bindRepeatButton(b.btnSkipBack, MediaAction.REPLAY)
        bindRepeatButton(b.btnSkipForward, MediaAction.FORWARD)

        // ── 音量（长按）————————————————————————————
        bindRepeatButton(b.btnMediaVolDown, MediaAction.VOLUME_DOWN)
        bindRepeatButton(b.btnMediaVolUp, MediaAction.VOLUME_UP)

        // ── 亮度（长按）————————————
        bindRepeatBrightnessButton(b.btnMediaBrightnessDown, 0)
        bindRepeatBrightnessButton(b.btnMediaBrightnessUp, 1)

        // ── 全屏 / 空格 / 弹幕 / 静音 ─
        b.btnMediaFullscreen.setOnClickListener { viewModel.fireMultimediaGroup(KeyCommand.KeyCommandType.FULL_SCREEN) }
        b.btnMediaSpace.setOnClickListener       { viewModel.fireMultimediaGroup(KeyCommand.KeyCommandType.KEY_SPACE) }
        b.btnMediaBulletCurtain.setOnClickListener { viewModel.fireMultimediaGroup(KeyCommand.KeyCommandType.BULLET_CURTAIN) }
        b.btnMediaMute.setOnClickListener         { viewModel.fireMultimediaGroup(KeyCommand.KeyCommandType.MEDIA_SILENCED) }
    }

    /**
     * 绑定长按重复触发的按钮，重复间隔 100ms。
     */
    private fun bindRepeatButton(view: View, action: MediaAction) {
        // Each button gets its own BooleanRef and ObjectRef holders, so the press state and queued
        // runnables of one button never mix with another's.
        val sender = RepeatSender(this, action)
        val longPress = BooleanRef()
        val longPressAction = ObjectRef<Runnable>()
        val runnable = ObjectRef<Runnable>()
        view.setOnTouchListener(LongPressTouchListener(longPress, longPressAction, this, runnable, sender, 100L))
    }

    /**
     * 绑定长按重复调节亮度的按钮，重复间隔 120ms。
     */
    private fun bindRepeatBrightnessButton(view: View, direction: Int) {
        // Direction 0 is used for the brightness-down button and 1 for the brightness-up button.
        val repeater = BrightnessRepeater(this, direction)
        view.setOnTouchListener(LongPressTouchListener(BooleanRef(), ObjectRef<Runnable>(), this, ObjectRef<Runnable>(), repeater, 120L))
    }
}
