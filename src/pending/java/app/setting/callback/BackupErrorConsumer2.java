/*
 * An RxJava consumer that hands each emitted LatestVersionDto, together with the AboutPresenter
 * captured at construction, to the presenter's static handleLatestVersion method.
 */
package app.setting.callback;

import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import com.lorrovik.solnoro.mvp.presenter.setting.AboutPresenter;

public final class BackupErrorConsumer2 implements io.reactivex.functions.Consumer<LatestVersionDto> {
    /**
     * Set once in the constructor and passed unchanged on every emission.
     */
    public final AboutPresenter presenter;

    public BackupErrorConsumer2(AboutPresenter aboutPresenter) {
        this.presenter = aboutPresenter;
    }

    @Override
    public final void accept(LatestVersionDto latestVersionDto) {
        AboutPresenter.handleLatestVersion(presenter, latestVersionDto);
    }

}
