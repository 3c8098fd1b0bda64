package unnamed;

import com.sydedor.airremote.components.MouseButtonsView;

public final class MouseButtonsCallback implements A8 {
    public final int index;
    public final MouseButtonsView view;

    public MouseButtonsCallback(MouseButtonsView mouseButtonsView, int i) {
        this.index = i;
        this.view = mouseButtonsView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                A8 provider = this.view.onLeftClick;
                if (provider != null) {
                    provider.invoke();
                }
                return Tj.a;
            case 1:
                A8 provider2 = this.view.onLongLeftClick;
                if (provider2 != null) {
                    provider2.invoke();
                }
                return Tj.a;
            case 2:
                A8 provider3 = this.view.onRightClick;
                if (provider3 != null) {
                    provider3.invoke();
                }
                return Tj.a;
            case 3:
                A8 provider4 = this.view.onLongRightClick;
                if (provider4 != null) {
                    provider4.invoke();
                }
                return Tj.a;
            case 4:
                A8 provider5 = this.view.onMiddleClick;
                if (provider5 != null) {
                    provider5.invoke();
                }
                return Tj.a;
            default:
                A8 provider6 = this.view.onLongMiddleClick;
                if (provider6 != null) {
                    provider6.invoke();
                }
                return Tj.a;
        }
    }
}
