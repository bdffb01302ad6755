/*
 * Substance-styled edit-profile screen: the birthday is entered through three text fields that
 * open a shared bottom panel listing the presenter's months, days or years. A click on a field
 * records which part is being edited in mPanelEntity; the chosen position is stored in the
 * matching mLast*Position field and shown as text, and updateAccountObject later turns those
 * positions back into a birthday on the account. It also builds its own input validators and
 * styles the save button and gender options with the brand gradient.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.util.validation.AddressContainerValidator;
import com.ralvevex.app883.util.validation.CellPhoneValidator;
import com.ralvevex.app883.util.validation.EmptyEditTextValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SubstanceEditProfileFragment extends BaseEditProfileFragment
                                          implements SubstanceProfileEditBirthPanel.OnPanelItemClickListener {

    @BindView(R.id.substance_toolbar) SubstanceToolbarLayout mSubstanceToolbar;
    @BindView(R.id.email_label)  TextView mEmailLabel;
    @BindView(R.id.month) EditText mMonthEditText;
    @BindView(R.id.day) EditText mDayEditText;
    @BindView(R.id.year) EditText mYearEditText;
    @BindView(R.id.male_radio) View mMaleRadio;
    @BindView(R.id.female_radio) View mFemaleRadio;
    @BindView(R.id.arrow_change_password) ImageView mArrowChangePassword;
    @BindView(R.id.save_account) Button mSaveAccount;

    /**
     * Positions last picked in the panel; each stays null until the user picks that part, and then
     * updateAccountObject keeps that part of the existing birthday.
     */
    private Integer mLastMonthPosition;
    private Integer mLastDayPosition;
    private Integer mLastYearPosition;
    private SubstanceProfileEditBirthPanel mBottomPanel;

    /**
     * Set by each birthday click handler before the panel opens, so onPanelItemClick knows which
     * field a selected position belongs to.
     */
    private PanelEntity mPanelEntity;

    public static SubstanceEditProfileFragment newInstance() {
        return new SubstanceEditProfileFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSaveAccount.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient()));
        // Assigned after super.onViewCreated, so this set is the one in effect: both names and all
        // three birthday fields must be non-empty, plus phone and address checks.
        mUserInfoValidator = new ValidationHelper()
                .add(new EmptyEditTextValidator(null, mFirstNameView, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(new EmptyEditTextValidator(null, mLastNameView, R.string.WRONG_LAST_NAME_VALIDATION))
                .add(new EmptyEditTextValidator(null, mMonthEditText, R.string.WRONG_MONTH_VALIDATION))
                .add(new EmptyEditTextValidator(null, mDayEditText, R.string.WRONG_DAY_VALIDATION))
                .add(new EmptyEditTextValidator(null, mYearEditText, R.string.WRONG_YEAR_VALIDATION))
                .add(new CellPhoneValidator(null, mPhoneNumberView))
                .add(new AddressContainerValidator(mAddressContainer));
        // One panel instance is reused for month, day and year, with this fragment receiving its
        // selections.
        mBottomPanel = SubstanceProfileEditBirthPanel.newInstance();
        mBottomPanel.setOnPanelItemClickListener(this);
    }

    @Override
    public void onListsFilledSuccess() {
        // The birthday text is filled only once the lists are ready and an account with a birthday
        // is present.
        if (mAccount != null && mAccount.birthday() != null) {
            setBirthdayDate(mAccount);
        }
    }

    @Override
    void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    void initToolbar() {
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    void setGender(int gender) {
        // Both options are first reset to transparent fill and stroke, so the previous choice
        // never stays highlighted; 0 then fills the male option and 1 the female one with the
        // brand gradient while the other gets a fixed stroke colour, and any other value leaves
        // both cleared.
        mSelectedGender = gender;
        ColorFilterHelper.colorifyBackgroundShape(mMaleRadio, Color.TRANSPARENT);
        ColorFilterHelper.colorifyBackgroundStroke(mFemaleRadio, Color.TRANSPARENT);
        ColorFilterHelper.colorifyBackgroundShape(mFemaleRadio, Color.TRANSPARENT);
        ColorFilterHelper.colorifyBackgroundStroke(mMaleRadio, Color.TRANSPARENT);

        switch(gender) {
            case 0:
                ColorFilterHelper.colorifyBackgroundGradientView(
                        mMaleRadio, mMenuController.getBrandGradient(), GradientDrawable.Orientation.TL_BR);
                ColorFilterHelper.colorifyBackgroundStroke(mFemaleRadio, Color.parseColor("#919db5"));
                break;
            case 1:
                ColorFilterHelper.colorifyBackgroundGradientView(
                        mFemaleRadio, mMenuController.getBrandGradient(), GradientDrawable.Orientation.TL_BR);
                ColorFilterHelper.colorifyBackgroundStroke(mMaleRadio, Color.parseColor("#919db5"));
                break;
            default:
        }
    }

    @Override
    protected void showPhotoPlaceholder() {
        super.showPhotoPlaceholder();
        mPhotoView.setImageResource(R.color.image_placeholder);
    }

    @Override
    void setCoverPhoto(Bitmap coverBitmap) {

    }

    @Override
    void startProgressButton() {

    }

    @Override
    void errorProgressButton() {

    }

    @Override
    public void initBirthAdapters(List<CharSequence> days, List<CharSequence> months, List<CharSequence> years) {

    }

    @Override
    void hideEmailLayout() {
        // The email field and its separate label are hidden together.
        mEmailView.setVisibility(View.GONE);
        mEmailLabel.setVisibility(View.GONE);
    }

    private void setBirthdayDate(Account account) {
        if(mAccount != null && mAccount.birthday() != null) {
            // Month is shown as Joda's short month text for the current locale, day and year as
            // plain numbers.
            mMonthEditText.setText(account.birthday().monthOfYear().getAsShortText());
            mDayEditText.setText(account.birthday().dayOfMonth().getAsText());
            mYearEditText.setText(account.birthday().year().getAsText());
        }
    }

    @Override
    protected void updateAccountObject() {
        super.updateAccountObject();
        // Runs after the base update; if any birthday field is empty the account's birthday is
        // left as it was.
        if(mMonthEditText.getText().length() == 0 || mDayEditText.getText().length() == 0 || mYearEditText.getText().length() == 0) {
            return;
        }

        DateTime birthday;
        // With no stored birthday, parts the user has not picked are taken from the current date.
        if(mAccount.birthday() == null) {
            birthday = DateTime.now();
        } else {
            birthday = mAccount.birthday();
        }
        // Year, then month, then day: the day clamp needs the final month and year, for example
        // 2020-01-15 with year 2021, month 2 and day 30 becomes 2021-02-15 and the day is clamped
        // to 28, giving 2021-02-28.
        if(mLastYearPosition != null) {
            birthday = birthday.withYear(mPresenter.getYearByPosition(mLastYearPosition));
        }
        if(mLastMonthPosition != null) {
            birthday = birthday.withMonthOfYear(mPresenter.getMonthByPosition(mLastMonthPosition));
        }
        if(mLastDayPosition != null) {
            int updatedDay = mPresenter.getDayByPosition(mLastDayPosition);
            updatedDay = updatedDay > birthday.dayOfMonth().getMaximumValue() ?
                    birthday.dayOfMonth().getMaximumValue() : updatedDay;
            birthday = birthday.withDayOfMonth(updatedDay);
        }

        mAccount.setBirthday(birthday);
    }

    @Override
    public void onAccountSaved(Account account) {
        Timber.d("onAccountSaved");
        // Delegates to the base class's shared success handling.
        onSaveAccountSuccess(account);
    }

    @OnClick(R.id.change_password_label)
    public void onChangePasswordClicked() {
        Timber.d("onChangePasswordClicked");
        // Password changes open a separate screen rather than fields on this one.
        mMenuController.getNavigationController().goChangePassword();
    }

    @OnClick(R.id.month)
    public void onMonthEditTextClicked() {
        // The entity is set before the panel is shown so a selection cannot be routed to the
        // previous field.
        mPanelEntity = PanelEntity.MONTH;

        mBottomPanel.show(getFragmentManager(), SubstanceProfileEditBirthPanel.getTAG());
        mBottomPanel.setData(mPresenter.getMonthList());
    }

    @OnClick(R.id.day)
    public void onDayEditTextClicked() {
        mPanelEntity = PanelEntity.DAY;

        mBottomPanel.show(getFragmentManager(), SubstanceProfileEditBirthPanel.getTAG());
        mBottomPanel.setData(mPresenter.getDayList());
    }

    @OnClick(R.id.year)
    public void onYearEditTextClicked() {
        mPanelEntity = PanelEntity.YEAR;

        mBottomPanel.show(getFragmentManager(), SubstanceProfileEditBirthPanel.getTAG());
        mBottomPanel.setData(mPresenter.getYearList());
    }

    @Override
    public void onPanelItemClick(int position) {
        switch(mPanelEntity) {
            case MONTH:
                mLastMonthPosition = position;
                int month = mPresenter.getMonthByPosition(position);
                // Today's date is used only to format the month name; month 3 shows as "Mar" in an
                // English locale.
                mMonthEditText.setText(DateTime.now().withMonthOfYear(month).monthOfYear().getAsShortText());
                break;
            case DAY:
                mLastDayPosition = position;
                int day = mPresenter.getDayByPosition(position);
                // Day and year are shown as plain numbers, matching setBirthdayDate.
                mDayEditText.setText(String.valueOf(day));
                break;
            case YEAR:
                mLastYearPosition = position;
                int year = mPresenter.getYearByPosition(position);
                mYearEditText.setText(String.valueOf(year));
                break;
        }
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_edit_profile_substance;
    }

    private enum PanelEntity {
        MONTH,
        DAY,
        YEAR
    }
}
