/*
 * Holds the app's fixed data as static builders and lookups: tour sights, place cards, map stops
 * with pixel points on the source image, and bus lines with their stop ids. Each getAll method
 * builds a new list on every call, so callers share no state and edits to a returned list never
 * reach later calls. Bus stop arrays hold ids from getAllPlace, which getPlacesById resolves. Card
 * and sight bus arrays hold line numbers, which getBusNum or ListContains can match against
 * Bus.getNum. Lookups scan linearly and signal absence with -1 or null.
 */
package com.bridator.finebus;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;

public class GlobalVariable {
    public static ArrayList<ItemVisite> getAllVisites(Context current)
    {
        ArrayList<ItemVisite> list=new ArrayList<ItemVisite>();
        list.add(new ItemVisite("Souk El Had ", R.drawable.soukal7ad,R.raw.audiosoukal7ad,new int[]{1,3} ,current.getResources().getString(R.string.Desc_Souk)));
        list.add(new ItemVisite("Agadir Oufla (Kasbah)", R.drawable.kasbah,R.raw.audio9riban,new int[]{11,12},current.getResources().getString(R.string.Desc_Kasbah)));
        list.add(new ItemVisite("Stade Adrar", R.drawable.adrarre1,R.raw.audio9riban,new int[]{2,8},current.getResources().getString(R.string.Desc_Adrar)));
        list.add(new ItemVisite("City Centre", R.drawable.mosque,R.raw.audio9riban,new int[]{6,7},current.getResources().getString(R.string.Desc_agadir)));
        list.add(new ItemVisite("Cinema Salam", R.drawable.image9,R.raw.audio9riban,new int[]{12},current.getResources().getString(R.string.Desc_Salam)));
        return list;
    }
    public static int getPlaceIndexById(int Id)
    {
        // -1 means no card has this id. Card ids run 1 to 28 in order, so id n gives n-1: id 5
        // (WILAYA) yields 4, while 0 or 29 yields -1.
        int index=-1;
        // Both the loop test and the comparison call getAllPlaces, so each iteration rebuilds the
        // 28-card list. The first match ends the scan.
        for(int i=0;i < getAllPlaces().size();i++)
        {
            if(getAllPlaces().get(i).Id==Id)
            {
                index=i;
                break;
            }
        }
        return index;
    }

    /**
     * Searches by id, not by position, and returns null when no place carries the id. Ids skip 17,
     * so positions and ids drift apart after 16: id 18 (Tanalt) sits at index 16, and
     * getPlacesById(17) returns null.
     */
    public static Place getPlacesById(int Id) {
        for (int i = 0; i < getAllPlace().size(); i++) {
            if (getAllPlace().get(i).getId()==Id) {
                return getAllPlace().get(i);
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on each call. Id is the key getPlaceIndexById searches, and bus holds
     * line numbers.
     */
    public static ArrayList<ListItemCard> getAllPlaces()
    {
        ArrayList<ListItemCard> list=new ArrayList<ListItemCard>();
        list.add(new ListItemCard(1,"SALAM", R.drawable.placesalam,new int[]{2,6}));
        list.add(new ListItemCard(2,"HOPITAL HASSAN II", R.drawable.hassan2,new int[]{1,12}));
        list.add(new ListItemCard(3,"ANZA", R.drawable.anza,new int[]{7}));
        list.add(new ListItemCard(4,"SOUK EL HAD", R.drawable.soukal7ad,new int[]{8}));
        list.add(new ListItemCard(5,"WILAYA", R.drawable.wilaya,new int[]{3,5}));
        list.add(new ListItemCard(6,"EL HOUDA", R.drawable.alhouda,new int[]{3}));
        list.add(new ListItemCard(7,"DRARGA", R.drawable.drarga,new int[]{7,12}));
        list.add(new ListItemCard(8,"INEZGANE", R.drawable.inzgane,new int[]{12,11}));
        list.add(new ListItemCard(9,"JAMAL DOURRA", R.drawable.jamaldoora,new int[]{12,11}));
        list.add(new ListItemCard(10,"BENSERGAO", R.drawable.brnstgaw,new int[]{8}));
        list.add(new ListItemCard(11,"TADDART", R.drawable.taddart,new int[]{7}));
        list.add(new ListItemCard(12,"HUILERIES", R.drawable.belhassan6,new int[]{6}));
        list.add(new ListItemCard(13,"AIT MELLOL", R.drawable.aitmloul,new int[]{8}));
        list.add(new ListItemCard(14,"TAGHAZOUT", R.drawable.taghazout,new int[]{11}));
        list.add(new ListItemCard(15,"ARGANA", R.drawable.argana,new int[]{5,1}));
        list.add(new ListItemCard(16,"HAY MOHAMMADIE", R.drawable.alhaymohmeed,new int[]{12,1}));
        list.add(new ListItemCard(17,"TARRAST SOUK", R.drawable.tarast,new int[]{5,11}));
        list.add(new ListItemCard(18,"TIKIOUINE", R.drawable.tikiwine,new int[]{3,2}));
        list.add(new ListItemCard(19,"SIDI BIBI", R.drawable.sidibibi,new int[]{11,1}));
        list.add(new ListItemCard(20,"BIOUGRA", R.drawable.biygra,new int[]{6,2}));
        list.add(new ListItemCard(21,"AIT BAHA", R.drawable.aitbaha,new int[]{1,3}));
        list.add(new ListItemCard(22,"AIT MILK", R.drawable.aitmalk,new int[]{6,5}));
        list.add(new ListItemCard(23,"AIT AMIRA", R.drawable.ait3mira,new int[]{7,8}));
        list.add(new ListItemCard(24,"IMIMIKI", R.drawable.inimimiki,new int[]{1}));
        list.add(new ListItemCard(25,"TILILA-ADRAR", R.drawable.tilila,new int[]{2}));
        list.add(new ListItemCard(26,"TAMRI", R.drawable.tamari,new int[]{6}));
        list.add(new ListItemCard(27,"BELFAA", R.drawable.belfaa,new int[]{11}));
        list.add(new ListItemCard(28,"LAMZAAR", R.drawable.lmzar,new int[]{12}));
        return list;
    }
    /**
     * Ids here are the stop ids used by the Bus arrays in getAllBus, and each PointF is a pixel
     * position on the source map image. Ids 8-10 and 14-16 repeat the same names and points, and
     * id 18 repeats id 12, so a name or a point does not identify a single id.
     */
    public static ArrayList<Place> getAllPlace() {
        ArrayList<Place> ListPlace=new ArrayList<Place>();
        ListPlace.add(new Place(1,"WILAYA", new PointF(1493,1200)));
        ListPlace.add(new Place(2,"Av Mouquaouama",new PointF(1968,1356)));
        ListPlace.add(new Place(3,"Souk lhad Bab6",new PointF(2110,1388)));
        ListPlace.add(new Place(4,"Laazib",new PointF(2333,1343)));
        ListPlace.add(new Place(5,"Erac Bouargane",new PointF(2588,1118)));
        ListPlace.add(new Place(6,"HAY MOHAMMADIE",new PointF(2720,681)));
        ListPlace.add(new Place(7,"INEZGANE",new PointF(3148,2879)));
        ListPlace.add(new Place(8,"Amougay Dcheira",new PointF(3173,2538)));
        ListPlace.add(new Place(9,"Tibrrine Dcheira",new PointF(3240,2453)));
        ListPlace.add(new Place(10,"ISTA Tassila",new PointF(3432,2169)));
        ListPlace.add(new Place(11,"Hay Houda",new PointF(3091,1896)));
        ListPlace.add(new Place(12,"Tanalt", new PointF(2961,1789)));
        ListPlace.add(new Place(13,"JAMAL DOURRA", new PointF(2751,1647)));
        ListPlace.add(new Place(14,"Amougay Dcheira",new PointF(3173,2538)));
        ListPlace.add(new Place(15,"Tibrrine Dcheira",new PointF(3240,2453)));
        ListPlace.add(new Place(16,"ISTA Tassila",new PointF(3432,2169)));
        ListPlace.add(new Place(18,"Tanalt", new PointF(2961,1789)));
        ListPlace.add(new Place(19,"MOUKA.-HASSAN II",new PointF(1792,1452)));
        ListPlace.add(new Place(20,"Port de Pêche",new PointF(849,945)));
        ListPlace.add(new Place(21,"Souk Anza",new PointF(360,400)));
        ListPlace.add(new Place(22,"TADDART",new PointF(855,257)));
        ListPlace.add(new Place(23,"AIT MELLOL",new PointF(3908,3126)));
        ListPlace.add(new Place(24,"Tikiouin",new PointF(3816,2302)));
        ListPlace.add(new Place(25,"Facultes",new PointF(2804,1655)));
        ListPlace.add(new Place(26,"Gare Routiere",new PointF(2344,1329)));
        ListPlace.add(new Place(27,"HOSPITAL HASSAN II",new PointF(1826,722)));
        ListPlace.add(new Place(28,"Tarrast",new PointF(3122,3004)));
        ListPlace.add(new Place(29,"Hay Remal",new PointF(2742,2778)));
        ListPlace.add(new Place(30,"Banssrgaou",new PointF(2250,2148)));
        ListPlace.add(new Place(31,"Marjan founti",new PointF(2077,1891)));
        ListPlace.add(new Place(32,"Av Mouhamed V",new PointF(1731,1450)));
        ListPlace.add(new Place(33,"Talborjt",new PointF(1720,1188)));
        ListPlace.add(new Place(34,"Anouar Souss",new PointF(1984,987)));
        ListPlace.add(new Place(35,"Hay Salam", new PointF(2776,1514)));
        ListPlace.add(new Place(36,"Cinema Salam",new PointF(1790,1451)));
        ListPlace.add(new Place(37,"Jet Sakan",new PointF(2687,1697)));
        return ListPlace;
    }


    public static void getBusByPlace() {
        int x = 2;
        int y = 26;
        ArrayList<Bus> ListB = getAllBus();
        ArrayList<Integer> DataNumOne = new ArrayList<Integer>();
        ArrayList<Integer> DataNumTwo = new ArrayList<Integer>();
        for (Bus bus : ListB) {
            for (int i = 0; i < bus.getListPlace().length; i++) {
                if (bus.getListPlace()[i] == x) {
                    DataNumOne.add(bus.getNum());
                }
                if (bus.getListPlace()[i] == y) {
                    DataNumTwo.add(bus.getNum());
                }
            }
        }
        System.out.println(Arrays.toString(DataNumOne.toArray()));
        System.out.println(Arrays.toString(DataNumTwo.toArray()));

    }
    /**
     * Becomes true on the first value of items that also occurs in targets, and !found then stops
     * the outer loop. A null targets or an empty items gives false, and a null items throws on
     * items.length. Example: items {2,6} against targets {6,7} matches at items[1].
     */
    public static Boolean ListContains (int[] items, int[] targets){
        Boolean found = false;
        for (int i=0;i<items.length && !found;i++){
            if (targets != null) {
                for (int target : targets) {
                    if (target == items[i]) {
                        found= true;
                        break;
                    }
                }
            }
        }
        return found;

    }

    public static ArrayList<Bus> getAllBus() {
        ArrayList<Bus> lbus=new ArrayList<Bus>();
        lbus.add(new Bus(1,R.raw.line1,new int[]{36,27}));
        lbus.add(new Bus(2,R.raw.line2,new int[]{1,2,3,4,5,6}));
        lbus.add(new Bus(3,R.raw.line3,new int[]{1,33,34,5,13,35,11}));
        lbus.add(new Bus(6,R.raw.line6,new int[]{7,8,9,10,11,12,13}));
        lbus.add(new Bus(7,R.raw.line7,new int[]{3,37}));
        lbus.add(new Bus(8,R.raw.line8,new int[]{19,1,20,21,22}));
        lbus.add(new Bus(11,R.raw.line11,new int[]{7,28,29,30,31,32,1}));
        lbus.add(new Bus(12,R.raw.line12,new int[]{23,24,11,25,26,27}));

        return lbus;
    }

    public static ArrayList<Bus> getBusNum(int[] nums) {
        ArrayList<Bus> lbus=getAllBus();
        ArrayList<Bus> lbusFilter=new ArrayList<Bus>();
        for(int j=0;j<nums.length;j++)
        {
            for(int i=0;i<lbus.size();i++)
            {
                if(lbus.get(i).getNum()==nums[j])
                {
                    lbusFilter.add(lbus.get(i));
                }
            }
        }
        return lbusFilter;
    }

    /**
     * Keeps, in getAllBus order, each line where P occurs as a substring of getP1 or getP2. The
     * test is plain String.contains, so it is case-sensitive and a partial name also matches.
     */
    public static ArrayList<Bus> getBus(String P) {
        ArrayList<Bus> lbus=getAllBus();
        ArrayList<Bus> lbusFilter=new ArrayList<Bus>();
        for(int i=0;i<lbus.size();i++)
        {
            if(lbus.get(i).getP1().contains(P) ||lbus.get(i).getP2().contains(P) )
            {
                lbusFilter.add(lbus.get(i));
            }
        }
        return lbusFilter;
    }


}
