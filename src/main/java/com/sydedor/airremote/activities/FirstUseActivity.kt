/*
 * Shows a four-step first-use guide in a ViewPager2 with four indicator views. The page list is
 * fixed and built when the activity object is created. onCreate then finds the pager and the
 * indicators in the inflated layout, and only after that hands the activity itself to the adapter
 * and to the page-change callback.
 */
package com.sydedor.airremote.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.sydedor.airremote.R
import unnamed.IndicatorPageListener
import unnamed.PageAdapter
import unnamed.PageItem

class FirstUseActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager2
    /**
     * The indicators are public and lateinit, so any read before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indicator1: View
    lateinit var indicator2: View
    lateinit var indicator3: View
    lateinit var indicator4: View

    /**
     * Each item's pageIndex equals its position in the list, 0 to 3, and items with showButton
     * false carry an empty buttonText.
     */
    val pages = listOf(
        PageItem(
            title = "要让移动设备连接电脑，您还需要安装 AirRemote Mac 或 Windows 电脑端。",
            subtitle = "欢迎使用 AirRemote",
            imageRes = R.drawable.illustration_app_to_pc,
            showButton = false,
            buttonText = "",
            pageIndex = 0
        ),
        PageItem(
            title = "您可以通过邮件获取下载链接，也可以直接访问下面的网站下载：",
            subtitle = "",
            imageRes = R.drawable.illustration_pc_url,
            showButton = true,
            buttonText = "把下载链接发送给我",
            pageIndex = 1
        ),
        PageItem(
            title = "运行 AirRemote 电脑端。如果防火墙询问权限，请允许其访问。",
            subtitle = "",
            imageRes = R.drawable.illustration_pc_shield,
            showButton = false,
            buttonText = "",
            pageIndex = 2
        ),
        PageItem(
            title = "将电脑和移动设备连接至同一 Wi-Fi，或打开两台设备的蓝牙。",
            subtitle = "",
            imageRes = R.drawable.illustration_wifi,
            showButton = true,
            buttonText = "好的，我知道了",
            pageIndex = 3
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_use)

        // The !! makes a missing id fail here in onCreate rather than later, when the view is
        // first used.
        viewPager = findViewById(R.id.viewPager)!!
        indicator1 = findViewById(R.id.indicator1)!!
        indicator2 = findViewById(R.id.indicator2)!!
        indicator3 = findViewById(R.id.indicator3)!!
        indicator4 = findViewById(R.id.indicator4)!!

        viewPager.adapter = PageAdapter(this)
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(this))
    }
}
